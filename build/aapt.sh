#!/bin/bash
# Called by exec-maven-plugin in generate-sources:  aapt.sh <target dir> [pkg1:pkg2...]
# (the optional colon list names in-tree packages that also get a full R, e.g. com.common.frame)
# 1. unpacks every AAR that maven-dependency-plugin copied to <target>/aar
# 2. extracts each AAR's classes.jar (and libs/*.jar) into <target>/classes, the compile/test classpath
# 3. rewrites AAR res/ constructs that aapt v1 (API 29) rejects
# 4. pins resource ids: public.xml generated from the R$<type>.java files in src/main/java
# 5. runs aapt once: R.java for the app and every library package, and <target>/aapt/resources.ap_
set -euo pipefail
T=$1; EXTRA=${2:-}; MAIN=${APP_MAIN:-src/main}
FW=/usr/share/android-framework-res/framework-res.apk
command -v aapt >/dev/null && command -v unzip >/dev/null && [ -f $FW ] \
  || { echo "needs: apt-get install -y aapt android-framework-res unzip" >&2; exit 1; }
rm -rf "$T/aars" "$T/aapt" "$T/generated-sources/aapt"
mkdir -p "$T/aars" "$T/aapt/pinned/values" "$T/generated-sources/aapt" "$T/classes"

S=(); P=()
for a in "$T"/aar/*.aar; do
  d="$T/aars/$(basename "$a" .aar)"; unzip -qo "$a" -d "$d"
  for j in "$d"/classes.jar "$d"/libs/*.jar; do [ -f "$j" ] && unzip -qo "$j" -d "$T/classes"; done
  if [ -d "$d/res" ]; then
    R="$d/res"
    # aapt2-only <macro>: inline @macro/x, drop the definitions
    grep -ho '<macro name="[^"]*">[^<]*</macro>' "$R"/values*/*.xml 2>/dev/null \
      | sed -E 's#<macro name="([^"]*)">([^<]*)</macro>#s|@macro/\1([^a-z0-9_])|\2\\1|g#' > "$d/macro.sed" || true
    [ -s "$d/macro.sed" ] && { grep -rl '@macro/' "$R" || true; } | xargs -r sed -i -E -f "$d/macro.sed"
    rm -rf "$R"/*-v3[0-9]* "$R"/*-v[4-9][0-9]*          # qualifiers newer than API 29
    for f in "$R"/values*/*.xml; do [ -f "$f" ] && sed -i -E -e '/<macro name=/d' \
      -e 's#<id name=#<item type="id" name=#g; s#</id>#</item>#g' \
      -e 's#<attr format="[^"]*" name="android:#<attr name="android:#g; s#(<attr name="android:[A-Za-z]+") format="[^"]*"#\1#g' \
      -e '/<attr name="android:lStar"/d' \
      -e 's#<dimen name="([^"]*)">([0-9.]+%)</dimen>#<item name="\1" type="dimen" format="fraction">\2</item>#g' "$f"; done
    for f in "$R"/layout*/*.xml; do [ -f "$f" ] && sed -i 's#"@id/#"@+id/#g' "$f"; done
    S+=(-S "$R")
  fi
  [ -s "$d/R.txt" ] && P+=("$d")   # the library's code reads <its package>.R at run time
done

# ids pinned by the recovered R$<type>.java files (values hex or decimal; styleable is not a type).
# R field names of styles have '_' where the style name has '.', so map them back to declared styles.
styles=$( { grep -ho '<style name="[^"]*"' $MAIN/res/values*/*.xml 2>/dev/null || true; } | sed 's/<style name="//; s/"$//' | sort -u)
# a pin needs its resource defined (aapt refuses it otherwise): pin only what src/main/res defines
declare -A def
for d in $MAIN/res/*/; do t=$(basename "$d"); t=${t%%-*}; [ "$t" = values ] && continue
  for f in "$d"*; do n=$(basename "$f"); def["$t ${n%%.*}"]=1; done; done
while read -r t n; do def["$t $n"]=1; done < <( { cat $MAIN/res/values*/*.xml 2>/dev/null || true; } | sed -n -E \
  -e 's#.*<(string|color|dimen|style|integer|bool|array|string-array|integer-array|plurals|attr) name="([^"]*)".*#\1 \2#p' \
  -e 's#.*<item (type="([a-z]+)" name="([^"]*)"|name="([^"]*)" type="([a-z]+)").*#\2\5 \3\4#p' | sed 's/^\(string\|integer\)-array /array /')
{ echo '<resources>'
  for f in $(find $MAIN/java -name 'R$*.java' ! -name 'R$styleable.java' 2>/dev/null); do
    t=${f##*R\$}; t=${t%.java}
    sed -n -E 's/.*public static final int ([A-Za-z0-9_]+) *= *(0[xX][0-9a-fA-F]+|[0-9]+) *;.*/\1 \2/p' "$f" |
    while read -r n v; do
      # aapt v1 aborts ("First type is not attr!") unless attr is type 0x01: attr and whatever
      # held 0x01 before (anim, in an aapt2-built APK) cannot keep their old ids
      if [ "$t" = attr ] || [ $(( (v >> 16) & 0xff )) -eq 1 ]; then continue; fi
      if [ "$t" = style ]; then for s in $styles; do [ "${s//./_}" = "$n" ] && n=$s && break; done; fi
      if [ "$t" != id ] && [ -z "${def["$t $n"]:-}" ]; then continue; fi
      printf '<public type="%s" name="%s" id="0x%08x"/>\n' "$t" "$n" "$v"
      if [ "$t" = id ]; then printf '<item type="id" name="%s"/>\n' "$n"; fi
    done
  done | sort -u
  echo '</resources>'; } > "$T/aapt/pinned/values/public.xml"

aapt package -f -m --auto-add-overlay \
  -M $MAIN/AndroidManifest.xml -S $MAIN/res -S "$T/aapt/pinned" "${S[@]}" -I $FW \
  -J "$T/generated-sources/aapt" -F "$T/aapt/resources.ap_" --output-text-symbols "$T/aapt" \
  ${EXTRA:+--extra-packages "$EXTRA"} $([ -d $MAIN/assets ] && echo "-A $MAIN/assets")

# library R classes: the symbols of each AAR's R.txt, with the ids aapt gave them in the app.
# android:lStar was dropped above; ColorStateListItem_android_lStar is aliased to ColorStateListItem_lStar.
for d in "${P[@]}"; do
  p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
  mkdir -p "$T/generated-sources/aapt/${p//.//}"
  awk -v pkg="$p" 'NR == FNR { v = $0; sub(/^[^ ]+ [^ ]+ [^ ]+ /, "", v); val[$2 " " $3] = v; next }
    { k = $2 " " $3; if (!(k in val)) { sub(/_android_lStar$/, "_lStar", k) }
      if (!(k in val)) { miss++; next }   # resource only in a dropped -v31+ dir, or gone upstream
      body[$2] = body[$2] "    public static final " $1 " " $3 " = " val[k] ";\n" }
    END { print "package " pkg ";\n\npublic final class R {"
          for (c in body) printf "  public static final class %s {\n%s  }\n", c, body[c]; print "}"
          if (miss) print "aapt.sh: " pkg ".R: " miss " R.txt symbols have no resource here, left out" > "/dev/stderr" }' \
    "$T/aapt/R.txt" "$d/R.txt" > "$T/generated-sources/aapt/${p//.//}/R.java"
done
