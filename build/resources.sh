#!/usr/bin/env bash
# Build step (generate-sources): unpacks the AARs' classes and res/, then runs Debian's aapt to make
# R.java (the app's package and each library package) and the resources APK that Robolectric reads.
set -euo pipefail
cd "$(dirname "$0")/.."
T=target
FW=/usr/share/android-framework-res/framework-res.apk
mkdir -p $T/classes $T/test-classes $T/generated-sources/r $T/aar-res

unpack() { # aar-folder classes-folder
  for aar in "$1"/*.aar; do
    [ -e "$aar" ] || continue
    name=$(basename "$aar" .aar); dir=$T/aar-res/$name
    [ -f "$dir/.done" ] && continue
    rm -rf "$dir"; mkdir -p "$dir"
    unzip -q -o "$aar" -d "$dir"
    for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
      [ -f "$jar" ] && unzip -q -o "$jar" -d "$2"
    done
    [ -d "$dir/res" ] && python3 build/fixres.py "$dir/res"
    touch "$dir/.done"
  done
}
unpack $T/aars/main $T/classes
unpack $T/aars/test $T/test-classes

res=(); pkgs=()
for aar in $T/aars/main/*.aar; do
  dir=$T/aar-res/$(basename "$aar" .aar)
  pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)
  if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then res+=(-S "$dir/res"); pkgs+=("$pkg"); fi
done
extra=$(IFS=:; echo "${pkgs[*]}")
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res "${res[@]}" \
  --extra-packages "$extra" -I $FW -J $T/generated-sources/r -F $T/resources.ap_ \
  $( [ -d src/main/assets ] && echo "-A src/main/assets" ) > $T/aapt.log 2>&1 || { cat $T/aapt.log >&2; exit 1; }

mkdir -p $T/test-classes/com/android/tools
cat > $T/test-classes/com/android/tools/test_config.properties <<PROPS
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$PWD/$T/resources.ap_
android_custom_package=com.telvafen.sipphone.hms
PROPS
# the styleable index that core reads as ColorStateListItem_android_lStar (see fixres.py)
sed -i 's/^\(\s*\)public static final int ColorStateListItem_lStar = \([0-9]*\);/&\n\1public static final int ColorStateListItem_android_lStar = \2;/' \
  $(grep -rl 'ColorStateListItem_lStar' $T/generated-sources/r)
