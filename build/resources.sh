#!/usr/bin/env bash
# Run by Maven (generate-sources): unpacks the Android archives (aar) that Maven fetched into
# target/aars, puts their classes on the class path (target/classes) and compiles the app's
# resources with Debian's aapt into R classes and target/app.ap_, which Robolectric reads.
set -euo pipefail
cd "$(dirname "$0")/.."
T=$PWD/target
rm -rf "$T/aar" "$T/generated-sources/r"
mkdir -p "$T/aar" "$T/classes" "$T/generated-sources/r" "$T/test-classes/com/android/tools"
res=(-S src/main/res)
pkgs=com.dorrivex.reslibrary:com.dorrivex.baselibrary:com.dorrivex.emojicon:com.landavan.imagepicker
for a in "$T"/aars/*.aar; do
  d=$T/aar/$(basename "$a" .aar)
  unzip -qo "$a" -d "$d"
  if [ -f "$d/classes.jar" ]; then unzip -qo "$d/classes.jar" -d "$T/classes" -x "META-INF/*" >/dev/null || [ $? = 11 ]; fi
  if [ -n "$(ls -A "$d/res" 2>/dev/null)" ]; then res+=(-S "$d/res"); fi
  pkgs+=:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
done
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml "${res[@]}" \
  -I /usr/share/android-framework-res/framework-res.apk -J "$T/generated-sources/r" \
  --extra-packages "$pkgs" -F "$T/app.ap_"
# The first commit keeps its own copy of the permission class that aapt writes.
rm "$T/generated-sources/r/com/dorrivex/moduo/Manifest.java"
cat > "$T/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$T/app.ap_
android_custom_package=com.dorrivex.moduo
PROPS
