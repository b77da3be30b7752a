#!/usr/bin/env bash
# Unpacks the AAR dependencies that Maven copied into target/aar-files: their classes go on the
# class path (target/classes, test AARs into target/test-classes) and their resources are linked
# with the app's by aapt, which writes R for the app and for each library package.
set -euo pipefail
cd "$(dirname "$0")/.."
target=target
unpack() { # $1: main|test, $2: classes dir
    for aar in "$target/aar-files/$1"/*.aar; do
        [ -e "$aar" ] || continue
        dir="$target/aar/$1/$(basename "$aar" .aar)"
        rm -rf "$dir" && mkdir -p "$dir"
        (cd "$dir" && jar xf "$OLDPWD/$aar")
        for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
            [ -e "$jar" ] || continue
            (cd "$2" && jar xf "$OLDPWD/$jar")
        done
    done
    rm -f "$2"/META-INF/*.kotlin_module "$2"/META-INF/MANIFEST.MF
}
mkdir -p "$target/classes" "$target/test-classes" "$target/generated-sources/r"
unpack main "$target/classes"
unpack test "$target/test-classes"
res=() packages=()
for dir in "$target"/aar/main/*; do
    if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
        res+=(-S "$dir/res")
        packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)")
    fi
done
extra=$(IFS=:; echo "${packages[*]}")
aapt package -f -m --auto-add-overlay --no-version-vectors \
    -M src/main/AndroidManifest.xml -S src/main/res "${res[@]}" \
    -I /usr/share/android-framework-res/framework-res.apk -J "$target/generated-sources/r" \
    --custom-package nl.bruynzeel.keukenidee --extra-packages "$extra" -F "$target/app.ap_"
