#!/bin/bash
# Makes the R sources (target/generated-sources/r) and the resource APK (target/resources.ap_)
# with Debian's aapt v1, from src/main/res, src/main/assets and the AARs' res that the libs module
# prepared. R is written for the manifest package, com.cyrorix.fintechapp, every other package
# whose code reads R, and every AAR package.
set -e
root="$1"; target="$2"
libs="$root/libs/target"
extra="com.cyrorix.fintechapp"
for p in $(grep -rhoE '^import ([a-z0-9_]+\.)+R(\.|;|$)' "$root/src/main/java" | sed -E 's/^import //; s/\.R(\.|;)?$//' | sort -u); do
  extra="$extra:$p"
done
extra="$extra:$(paste -sd: "$libs/aar-packages.txt")"
res=(-S "$root/src/main/res")
while read -r dir; do res+=(-S "$dir"); done < "$libs/aar-res.txt"
assets=()
[ -d "$root/src/main/assets" ] && assets=(-A "$root/src/main/assets")
rm -rf "$target/generated-sources/r" && mkdir -p "$target/generated-sources/r"
aapt package -f -m --auto-add-overlay \
  -M "$root/src/main/AndroidManifest.xml" "${res[@]}" "${assets[@]}" \
  -I /usr/share/android-framework-res/framework-res.apk \
  -J "$target/generated-sources/r" --extra-packages "$extra" -F "$target/resources.ap_"
