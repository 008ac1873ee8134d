#!/bin/bash
# Unpacks the AARs' classes into the build's classes folder and links all resources with Debian's aapt:
# R.java for the app and each library package, and the resource APK that Robolectric loads.
set -e
T=${1:-target}
mkdir -p $T/classes $T/generated-sources/r $T/test-classes/com/android/tools
res=(-S src/main/res)
[ -d stubs/libs/res ] && res+=(-S stubs/libs/res)
# R for the stand-ins that read their own resources (stubs/libs/res)
pkgs=(com.example.xlhratingbar_lib com.bigkoo.pickerview)
for a in $T/aars/*.aar; do
  d=${a%.aar}; rm -rf "$d"; unzip -qo "$a" -d "$d"
  [ -f "$d/classes.jar" ] && unzip -qo "$d/classes.jar" -d $T/classes -x 'META-INF/*'
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then
    # aapt reads no <id> tag; the same id as an item
    sed -i 's|<id name="\([^"]*\)"\s*/>|<item type="id" name="\1"/>|g' "$d"/res/values*/*.xml 2>/dev/null || true
    res+=(-S "$d/res")
    pkgs+=("$(grep -o 'package="[^"]*"' "$d/AndroidManifest.xml" | head -1 | cut -d'"' -f2)")
  fi
done
extra=$(IFS=:; echo "${pkgs[*]}")
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml "${res[@]}" -A src/main/assets \
  -I /usr/share/android-framework-res/framework-res.apk \
  -J $T/generated-sources/r ${extra:+--extra-packages $extra} -F $T/resources.ap_
cat > $T/test-classes/com/android/tools/test_config.properties <<P
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$(cd $T && pwd)/resources.ap_
android_custom_package=com.bramerio.wuliuconsignor
P
