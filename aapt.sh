set -e
t=$PWD/target; res=; pkgs=
mkdir -p $t/gen $t/test-classes/com/android/tools
for a in $t/aar/*.aar; do
  d=$t/unpacked/$(basename $a); mkdir -p $d; unzip -qo $a -d $d
  unzip -qo $d/classes.jar -d $t/classes
  [ ! -d $d/res ] || { res="$res -S $d/res"; find $d/res -name '*.xml' -exec sed -i 's/<id name=/<item type="id" name=/g; s/"@id\//"@+id\//g' {} +; }
  pkgs=$pkgs:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' $d/AndroidManifest.xml)
done
aapt package -f -m --auto-add-overlay --no-version-vectors -M src/main/AndroidManifest.xml -S src/main/res $res \
  -I /usr/share/android-framework-res/framework-res.apk --extra-packages ${pkgs#:} -J $t/gen -F $t/res.apk
printf 'android_merged_manifest=%s\nandroid_resource_apk=%s\nandroid_custom_package=com.obsavik.app\n' \
  $PWD/src/main/AndroidManifest.xml $t/res.apk > $t/test-classes/com/android/tools/test_config.properties
