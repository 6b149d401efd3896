#!/bin/bash
# Android side of the Maven build (called by pom.xml in generate-sources):
#  1. unpacks each AAR's classes.jar (and libs/*.jar) into target/classes (test AARs into target/test-classes);
#  2. compiles the AARs' res/ and the app's src/main/res with aapt2 and links them with the manifest,
#     pinning every resource named in src/main/java/com/ixnodex/store/R.java to its value (--stable-ids);
#  3. writes the library R classes (not the app's: R.java stays) and Robolectric's test_config.properties.
set -euo pipefail
target=$1
base=$(cd "$(dirname "$0")/.." && pwd)
x=$target/aar-x
rm -rf "$x" "$target/res-compiled" "$target/generated-sources/r"
mkdir -p "$x" "$target/classes" "$target/test-classes" "$target/res-compiled" "$target/generated-sources/r"

unpack() { # $1 = folder of AARs, $2 = class output
  for aar in "$1"/*.aar; do
    [ -e "$aar" ] || continue
    d=$x/$(basename "$aar" .aar)
    mkdir -p "$d" && unzip -qo "$aar" -d "$d"
    for jar in "$d"/classes.jar "$d"/libs/*.jar; do
      if [ -f "$jar" ]; then unzip -qo "$jar" -x "META-INF/*" -d "$2" 2>/dev/null || true; unzip -qo "$jar" "META-INF/*.kotlin_module" -d "$2" 2>/dev/null || true; fi
    done
  done
}
unpack "$target/aar/main" "$target/classes"
unpack "$target/aar/test" "$target/test-classes"

# Resources of the libraries: aapt2 2.19 knows no <macro>, so material's macros are expanded first.
packages=()
libs=()
for d in "$x"/*/; do
  name=$(basename "$d")
  if [ -f "$d/AndroidManifest.xml" ]; then
    p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
    [ -n "$p" ] && [ -d "$d/res" ] && packages+=("$p")
  fi
  [ -d "$d/res" ] || continue
  [ -n "$(ls -A "$d/res")" ] || continue
  grep -rlq '<macro ' "$d/res" 2>/dev/null && python3 "$base/build/expand_macros.py" "$d/res"
  aapt2 compile --dir "$d/res" -o "$target/res-compiled/$name.zip"
  libs+=(-R "$target/res-compiled/$name.zip")
done
app=()
if [ -d "$base/src/main/res" ]; then
  aapt2 compile --dir "$base/src/main/res" -o "$target/res-compiled/app.zip"
  app=(-R "$target/res-compiled/app.zip")
fi

# The framework's resources for -I: the manifest and resources.arsc of android-all 14, zipped as an apk.
framework=$target/framework/framework-res.apk
if [ ! -f "$framework" ]; then
  (cd "$target/framework" && unzip -qo android-all-*.jar AndroidManifest.xml resources.arsc && zip -q -0 framework-res.apk AndroidManifest.xml resources.arsc)
fi

# Stable ids from the app's R.java: style names with '_' are resource names with '.'.
awk '/public static final class/ {t=$5}
     /public static final int/ {n=$5; v=$7; sub(/;/,"",v); if (t=="style") gsub(/_/,".",n);
       printf "com.ixnodex.store:%s/%s = 0x%08x\n", t, n, v}' \
  "$base/src/main/java/com/ixnodex/store/R.java" > "$target/stable-ids.txt"

extra=$(printf '%s\n' "${packages[@]}" | sort -u | grep -vx com.ixnodex.store | paste -sd: -)
mkdir -p "$target/r-app"
aapt2 link -I "$framework" --manifest "$base/src/main/AndroidManifest.xml" \
  --auto-add-overlay --warn-manifest-validation --no-version-vectors --min-sdk-version 24 --target-sdk-version 34 \
  --stable-ids "$target/stable-ids.txt" --java "$target/r-app" --extra-packages "$extra" \
  "${libs[@]}" "${app[@]}" -o "$target/resources.ap_" --output-text-symbols "$target/R.txt"
# The app's R is src/main/java/com/ixnodex/store/R.java; the library R classes come from the link.
# Every resource both name must have R.java's id.
python3 "$base/build/check_ids.py" "$base/src/main/java/com/ixnodex/store/R.java" "$target/r-app/com/ixnodex/store/R.java"
rm -f "$target/r-app/com/ixnodex/store/R.java"
cp -r "$target/r-app/." "$target/generated-sources/r/"

# Robolectric's binary resource mode reads the linked resources from here.
cfg=$target/test-classes/com/android/tools
mkdir -p "$cfg" "$target/assets"
cat > "$cfg/test_config.properties" <<EOF
android_merged_manifest=$base/src/main/AndroidManifest.xml
android_merged_resources=$base/src/main/res
android_merged_assets=$target/assets
android_resource_apk=$target/resources.ap_
android_custom_package=com.ixnodex.store
EOF
