# $1 = target dir, $2 = framework-res.apk. Unpack each AAR copied to $1/aar: its jars into
# $1/classes, its res/ into the aapt call, its package into --extra-packages (if it has an R).
set -e; T=$1 S= P=
for a in "$T"/aar/*.aar; do
  d=$T/aar-x/$(basename "$a" .aar)
  rm -rf "$d"; mkdir -p "$d"; unzip -qo "$a" -d "$d"
  for j in "$d"/classes.jar "$d"/libs/*.jar; do [ ! -f "$j" ] || unzip -qo "$j" -d "$T/classes"; done
  [ ! -d "$d/res" ] || S="$S -S $d/res"
  [ ! -s "$d/R.txt" ] || P="$P:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml")"
done
mkdir -p "$T/generated-sources/r"
aapt package -f -m --auto-add-overlay ${P:+--extra-packages ${P#:}} -M src/main/AndroidManifest.xml \
  -S src/main/res $S -I "$2" -J "$T/generated-sources/r" -F "$T/resources.ap_"
