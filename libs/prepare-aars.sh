#!/bin/bash
# Unpacks every AAR copied to target/aar-files, puts their classes (SmartRefreshLayout's pointed at
# AndroidX by jetify.py) into this module's classes, and prepares
# their res/ for Debian's aapt v1 (the four rules of the shared libraries notes). Writes
# target/aar-packages.txt (the manifest package of each AAR with resources) and
# target/aar-res.txt (their res folders) for the app's aapt step.
set -e
target="$1"
aars="$target/aars"
mkdir -p "$target/classes"
for aar in "$target"/aar-files/*.aar; do
  name="$(basename "$aar" .aar)"
  rm -rf "$aars/$name" && mkdir -p "$aars/$name" && unzip -qqo "$aar" -d "$aars/$name"
done
: > "$target/aar-packages.txt"
: > "$target/aar-res.txt"
for dir in "$aars"/*/; do
  dir="${dir%/}"
  [ -f "$dir/classes.jar" ] && unzip -qqo "$dir/classes.jar" -d "$target/classes" -x 'META-INF/MANIFEST.MF'
  for jar in "$dir"/libs/*.jar; do
    [ -f "$jar" ] && unzip -qqo "$jar" -d "$target/classes" -x 'META-INF/MANIFEST.MF'
  done
  if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
    sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1 >> "$target/aar-packages.txt"
    echo "$dir/res" >> "$target/aar-res.txt"
  fi
done
python3 "$(dirname "$0")/jetify.py" "$target/classes"
find "$aars" -path '*/res/values*' -name '*.xml' -exec sed -i -E \
  -e 's#<id name="([^"]+)"[[:space:]]*/>#<item type="id" name="\1"/>#g' \
  -e 's#<attr format="[^"]*" name="(android:[^"]+)"#<attr name="\1"#g' \
  -e 's#<attr name="android:lStar"/>#<attr format="float" name="android_lStar"/>#g' {} +
find "$aars" -path '*/res/layout*' -name '*.xml' -exec sed -i 's#"@id/#"@+id/#g' {} +
