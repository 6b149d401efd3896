# Fails the build when the linked resources give a name another id than the app's R.java.
import re, sys

def ids(path):
    out, kind = {}, None
    for line in open(path, encoding="utf-8"):
        m = re.search(r"class (\w+) \{", line)
        if m:
            kind = m.group(1)
        m = re.search(r"int (\w+) ?= ?(0x[0-9a-fA-F]+|\d+);", line)
        if m and kind:
            out[kind + "/" + m.group(1)] = int(m.group(2), 0)
    return out

given, linked = ids(sys.argv[1]), ids(sys.argv[2])
bad = [f"{k}: R.java {given[k]:#x}, linked {linked[k]:#x}" for k in given if k in linked and given[k] != linked[k]]
if bad:
    sys.exit("resource ids differ from R.java:\n" + "\n".join(bad))
