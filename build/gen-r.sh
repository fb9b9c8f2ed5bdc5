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
# This aapt knows no res/navigation: graphs go in as xml resources (@navigation/x read as @xml/x),
# and takes no forward id references (aapt2 does): every @id/ is read as @+id/.
APPRES=$T/res-app; rm -rf $APPRES; cp -r src/main/res $APPRES
if [ -d $APPRES/navigation ]; then
  mkdir -p $APPRES/xml && mv $APPRES/navigation/* $APPRES/xml/ && rmdir $APPRES/navigation
fi
grep -rlE '@navigation/|"@id/' $APPRES | xargs -r sed -i 's#@navigation/#@xml/#g; s#"@id/#"@+id/#g'
aapt package -f -m --auto-add-overlay --extra-packages "$EXTRA" -S $APPRES "${RES[@]}" "${ASSETS[@]}" \
  -I /usr/share/android-framework-res/framework-res.apk -J $T/src -M src/main/AndroidManifest.xml -F $T/resources.ap_
if [ -d src/main/res/navigation ]; then # R.navigation.x as the code names it
  RJ=$T/src/com/elralio/ticker/R.java; sed -i '$d' $RJ
  { echo "    public static final class navigation {"
    for f in src/main/res/navigation/*.xml; do n=$(basename $f .xml); echo "        public static final int $n = xml.$n;"; done
    echo "    }"; echo "}"; } >> $RJ
fi
cat > $T/classes/com/android/tools/test_config.properties <<P
android_resource_apk=$T/resources.ap_
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_custom_package=com.elralio.ticker
P
