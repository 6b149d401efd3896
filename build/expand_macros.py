# aapt2 2.19 rejects <macro> values (Material 1.12.0 uses them): replace each @macro/name reference
# in a copied AAR's res/ by the macro's value, and drop the macro definitions.
import pathlib, re, sys

res = pathlib.Path(sys.argv[1])
files = list(res.rglob("*.xml"))
macro_def = re.compile(r'<macro name="([^"]+)">(.*?)</macro>\s*', re.S)
macros = {}
for f in files:
    for name, value in macro_def.findall(f.read_text(encoding="utf-8")):
        macros[name] = value.strip()
for f in files:
    text = f.read_text(encoding="utf-8")
    new = macro_def.sub("", text)
    for _ in range(5):  # a macro may name another
        new = re.sub(r'@macro/([A-Za-z0-9_.]+)', lambda m: macros.get(m.group(1), m.group(0)), new)
    if new != text:
        f.write_text(new, encoding="utf-8")
