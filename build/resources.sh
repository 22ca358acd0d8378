#!/usr/bin/env bash
# Unpacks the AARs that maven-dependency-plugin copied, puts their classes on the class path
# and builds R (app and every AAR package) and the resource table with Debian's aapt.
set -euo pipefail
out=$1
top=$(cd "$(dirname "$0")/.." && pwd)
aars=$out/aars
classes=$out/classes
mkdir -p "$classes" "$out/test-classes/com/android/tools" "$out/generated-sources/r"
framework=/usr/share/android-framework-res/framework-res.apk

res_dirs=()
packages=()
for aar in "$aars"/*.aar; do
    name=$(basename "$aar" .aar)
    dir=$aars/$name
    if [ ! -d "$dir" ] || [ "$aar" -nt "$dir" ]; then
        rm -rf "$dir"
        mkdir -p "$dir"
        unzip -qo "$aar" -d "$dir"
        # aapt v1 reads no short <id name="x"/> form
        find "$dir/res" -name '*.xml' -path '*values*' -exec sed -i -E 's#<id name="([^"]*)"\s*/>#<item type="id" name="\1"/>#g' {} + 2>/dev/null || true
        touch "$dir"
    fi
    target=$classes
    [ "$name" = test-monitor ] && target=$out/test-classes
    for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
        [ -f "$jar" ] || continue
        unzip -qo "$jar" -d "$target" -x "META-INF/*" >/dev/null 2>&1 || true
        # Kotlin reads top-level and extension functions (findNavController, viewModelScope ...) through these
        unzip -qo "$jar" 'META-INF/*.kotlin_module' -d "$target" >/dev/null 2>&1 || true
    done
    [ "$name" = test-monitor ] && continue
    [ -d "$dir/res" ] && res_dirs+=(-S "$dir/res")
    pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)
    [ -n "$pkg" ] && packages+=("$pkg")
done

extra=$(IFS=:; echo "${packages[*]}")
aapt package -f -m --auto-add-overlay --no-version-vectors \
    -J "$out/generated-sources/r" \
    -M "$top/src/main/AndroidManifest.xml" \
    -S "$top/src/main/res" "${res_dirs[@]}" \
    -A "$top/src/main/assets" \
    -I "$framework" \
    --extra-packages "$extra" \
    -F "$out/resources.ap_"

cat > "$out/test-classes/com/android/tools/test_config.properties" <<PROPS
android_resource_apk=$out/resources.ap_
android_merged_manifest=$top/src/main/AndroidManifest.xml
android_custom_package=com.chat.conversation.mockchat.messenger
PROPS
