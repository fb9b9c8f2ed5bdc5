#!/bin/bash
# Makes R.java for the app and every AAR (from their res/), the resource APK Robolectric loads,
# and Robolectric's test_config.properties. Called by the pom in generate-sources.
set -e
cd "$(dirname "$0")/.."
T="${1:-target}"
mkdir -p "$T" && T=$(cd "$T" && pwd)
bash build/fix-aar-res.sh $T/aar
PKGS=() RES=()
for d in $T/aar/*/; do
  [ -f "$d/AndroidManifest.xml" ] || continue
  PKGS+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)")
  [ -d "$d/res" ] && RES+=(-S "$d/res")
done
EXTRA=$(IFS=:; echo "${PKGS[*]}")
ASSETS=(); [ -d src/main/assets ] && ASSETS=(-A src/main/assets)
mkdir -p $T/src $T/classes/com/android/tools
aapt package -f -m --auto-add-overlay --extra-packages "$EXTRA" -S src/main/res "${RES[@]}" "${ASSETS[@]}" \
  -I /usr/share/android-framework-res/framework-res.apk -J $T/src -M src/main/AndroidManifest.xml -F $T/resources.ap_
cat > $T/classes/com/android/tools/test_config.properties <<P
android_resource_apk=$T/resources.ap_
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_custom_package=com.elralio.ticker
P
