#!/usr/bin/env bash
# Android build steps Maven has no plugin for here: puts the classes of each unpacked AAR on the class path,
# links the app's res with every AAR's res through Debian's aapt (v1), compiles the R classes, and tells
# Robolectric where the manifest and resource apk are.  Usage: prepare.sh <framework-res.apk>
set -euo pipefail
cd "$(dirname "$0")/.."
T=target; FW=$1
mkdir -p $T/classes $T/test-classes/com/android/tools $T/r $T/res
pkgs=(); resdirs=()
for dir in $T/aars/*/*/; do
  scope=$(basename "$(dirname "$dir")"); name=$(basename "$dir")
  out=$T/classes; [ "$scope" = test ] && out=$T/test-classes
  jar=$dir/classes.jar; [ -f $T/jetified/$name.jar ] && jar=$T/jetified/$name.jar
  if [ ! -f "$dir/.unpacked" ]; then
    for j in "$jar" "$dir"/libs/*.jar; do [ -f "$j" ] && unzip -qo "$j" -x 'META-INF/*' -d $out; done
    touch "$dir/.unpacked"
  fi
  [ "$scope" = test ] && continue
  if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
    if [ ! -d $T/res/$name ]; then
      cp -r "$dir/res" $T/res/$name
      # aapt2-only spellings that aapt v1 rejects
      find $T/res/$name -name '*.xml' -exec sed -i -E \
        -e 's#<id name="([^"]+)"\s*/>#<item type="id" name="\1"/>#g' \
        -e 's#<attr format="[^"]*" name="(android:[^"]+)"#<attr name="\1"#g' \
        -e 's#<attr name="(android:[^"]+)" format="[^"]*"#<attr name="\1"#g' {} +
      find $T/res/$name -path '*/layout*' -name '*.xml' -exec sed -i 's#="@id/#="@+id/#g' {} +
    fi
    resdirs+=(-S $T/res/$name)
  fi
  p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)
  [ -n "$p" ] && pkgs+=("$p")
done
extra=$(IFS=:; echo "${pkgs[*]}")
rm -rf $T/r && mkdir -p $T/r
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res "${resdirs[@]}" \
  -I "$FW" --extra-packages "$extra" -J $T/r -F $T/app.ap_
javac -nowarn -d $T/classes $(find $T/r -name R.java)
cat > $T/test-classes/com/android/tools/test_config.properties <<PROPS
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$PWD/$T/app.ap_
android_custom_package=com.brarefen
PROPS
