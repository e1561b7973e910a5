#!/usr/bin/env bash
# Called by the pom in generate-sources. Maven puts no aar on a classpath, so this unpacks the aars
# that copy-dependencies left in target/aar: the classes of the app's own into target/classes, those
# of the tests' (Robolectric's) into target/test-classes. Then aapt makes R, for the app and for each
# aar's package, from src/main/res and the aars' res/, and packs the resources for Robolectric.
set -euo pipefail
cd "$(dirname "$0")/.."
t=target
res=()
packages=()
for scope in main test; do
    out=$t/classes
    [[ $scope == test ]] && out=$t/test-classes
    mkdir -p "$out"
    for aar in "$t/aar/$scope"/*.aar; do
        name=$(basename "$aar" .aar)
        [[ $scope == test && -e $t/aar/main/$name.aar ]] && continue
        dir=$t/aar/unpacked/$name
        rm -rf "$dir" && mkdir -p "$dir"
        unzip -qo "$aar" -d "$dir"
        for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
            [[ -f $jar ]] && unzip -qo "$jar" -d "$out"
        done
        if [[ $scope == main ]]; then
            [[ -d $dir/res ]] && res+=(-S "$dir/res")
            packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n 1)")
        fi
    done
done
mkdir -p $t/generated-sources/r
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml \
    -I /usr/share/android-framework-res/framework-res.apk -S src/main/res "${res[@]}" \
    --extra-packages "$(IFS=:; echo "${packages[*]}")" -J $t/generated-sources/r -F $t/resources.ap_
