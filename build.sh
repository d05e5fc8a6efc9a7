#!/bin/bash
# Run by Maven (generate-sources): copies the sources to target/src (less the files an EXCLUDES list names), unzips each AAR's
# classes.jar into target/classes, makes library resources acceptable to Debian's aapt 1 and links them with the
# app's into target/resources.ap_, with R classes for the app and each library.
set -e
cd "$(dirname "$0")"
T=target; mkdir -p $T/classes $T/generated-sources/r
rm -rf $T/src; mkdir -p $T/src
cp -rp src/main/java/. $T/src/; [ -d stubs ] && cp -rp stubs/. $T/src/
[ -n "$EXCLUDES" ] && grep -v '^#' "$EXCLUDES" | while read -r f; do [ -n "$f" ] && rm -f "$T/src/$f"; done
S=""; P=""
for a in $T/aar/*.aar; do
  d=${a%.aar}/
  if [ ! -f $d.done ]; then
    rm -rf $d; mkdir -p $d; (cd $d && unzip -qo ../$(basename $a))
    [ -f $d/classes.jar ] && (cd $T/classes && unzip -qo ../../$d/classes.jar -x 'META-INF/MANIFEST.MF')
    if [ -d $d/res ]; then
      find $d/res -path '*/values*' -name '*.xml' -exec sed -i -E 's#<attr format="[a-z|]*" name="android:#<attr name="android:#g' {} +
      find $d/res -path '*/layout*' -name '*.xml' -exec sed -i 's#"@id/#"@+id/#g' {} +
      find $d/res -path "*/values*" -name "*.xml" -exec sed -i -E "s#<id name=(\"[^\"]*\")/>#<item type=\"id\" name=\1/>#g" {} +
    fi
    touch $d.done
  fi
  if [ -d $d/res ]; then
    S="$S -S $d/res"; P="$P:$(grep -o 'package="[^"]*"' $d/AndroidManifest.xml | cut -d'"' -f2)"
  fi
done
aapt package -f -m --auto-add-overlay -J $T/generated-sources/r -M src/main/AndroidManifest.xml -S src/main/res $S \
  -I /usr/share/android-framework-res/framework-res.apk --extra-packages ${P#:}:androidx.databinding.library:norvetec.utils:com.google.android.ads.nativetemplates -F $T/resources.ap_
mkdir -p $T/test-classes/com/android/tools
cat > $T/test-classes/com/android/tools/test_config.properties <<EOT
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$PWD/$T/resources.ap_
android_custom_package=norvetec.countablepad
EOT
