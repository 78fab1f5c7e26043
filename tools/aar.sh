#!/bin/sh
# Build step (generate-sources): unpacks every AAR that Maven copied to target/aars, puts its
# classes into target/classes, and links src/main/res with each AAR's res through Debian's aapt
# and src/main/assets into target/resources.ap_ and the R classes in target/generated-sources/r.
set -e
T=target
FW=/usr/share/android-framework-res/framework-res.apk
rm -rf $T/aar $T/r-new
mkdir -p $T/aar $T/classes $T/r-new
res=""
pkgs=""
for f in $T/aars/*.aar; do
  n=$(basename "$f" .aar)
  d=$T/aar/$n
  mkdir -p "$d"
  unzip -qo "$f" -d "$d"
  for j in "$d"/classes.jar "$d"/libs/*.jar; do
    [ -f "$j" ] && unzip -qo "$j" -d $T/classes
  done
  if [ -d "$d/res" ] && [ -n "$(ls "$d/res")" ]; then
    # Debian's aapt (API 29) reads <item type="id"> only, and no format on android: attrs in styleables
    find "$d/res" -name '*.xml' -path '*values*' -exec sed -i \
      -e 's|<id name="\([^"]*\)"\s*/>|<item type="id" name="\1"/>|g' \
      -e 's|\(<attr name="android:[^"]*"\) format="[^"]*"|\1|g' \
      -e 's|<attr format="[^"]*" \(name="android:[^"]*"\)|<attr \1|g' {} +
    # and no forward @id/ reference in a layout
    find "$d/res" -name '*.xml' -path '*layout*' -exec sed -i 's|"@id/|"@+id/|g' {} +
    res="$res -S $d/res"
    p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -n 1)
    pkgs="$pkgs:$p"
  fi
done
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M src/main/AndroidManifest.xml -S src/main/res -A src/main/assets $res -I $FW \
  -J $T/r-new -F $T/resources.ap_ --extra-packages "${pkgs#:}:androidx.databinding.library"
# the R classes are replaced only once aapt has succeeded
rm -rf $T/generated-sources/r && mkdir -p $T/generated-sources && mv $T/r-new $T/generated-sources/r
