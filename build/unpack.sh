#!/usr/bin/env bash
# Unpacks each AAR that Maven copied to target/aar-files/<scope>/ into target/aars/<scope>/<name>/.
set -eu
cd "$(dirname "$0")/../target"; mkdir -p jetified
for f in aar-files/*/*.aar; do
  d=aars/${f#aar-files/}; d=${d%.aar}
  [ -d "$d" ] || { mkdir -p "$d"; unzip -qo "$f" -d "$d"; }
done
