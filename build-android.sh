#!/usr/bin/env bash
# Run by Maven (generate-sources): unpacks the aars that target/aars holds, puts their classes in
# target/classes or, for the tests' aars, target/aar-test-classes, and runs Debian's aapt over the
# app's and the aars' resources. aapt writes R.java and a resource apk with the assets in it, which
# Robolectric loads through test_config.properties.
set -e
cd "$(dirname "$0")"
res=""
for scope in main test; do
    out=target/classes
    [ $scope = test ] && out=target/aar-test-classes
    mkdir -p $out
    for aar in $(find target/aars/$scope -name '*.aar'); do
        dir=target/aar/${aar#target/aars/}
        mkdir -p $dir && unzip -qo $aar -d $dir
        for jar in $dir/classes.jar $dir/libs/*.jar; do
            [ -f $jar ] && unzip -qo $jar -d $out -x 'META-INF/*'
        done
        [ -d $dir/res ] && res="$res -S $dir/res"
    done
done
mkdir -p target/generated-sources/r
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res $res \
    -I /usr/share/android-framework-res/framework-res.apk -A src/main/assets \
    --extra-packages android.support.v7.appcompat:android.support.coordinatorlayout:android.support.compat \
    -J target/generated-sources/r -F target/resources.apk
config=target/test-classes/com/android/tools
mkdir -p $config
cat > $config/test_config.properties <<EOF
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$PWD/target/resources.apk
android_custom_package=com.tiktok.freefollowers.freelikes
EOF
