#!/usr/bin/env bash
# Run by Maven (generate-sources): links every file of src/main/java into target/src-main, except the
# sources listed in the pom's excluded.sources (paths relative to src/main/java, whitespace-separated).
set -euo pipefail
OUT=$PWD/target/src-main
rm -rf "$OUT"; mkdir -p "$OUT"
declare -A skip=()
for f in ${1:-}; do skip[$f]=1; done
cd src/main/java
find . -type f \( -name '*.java' -o -name '*.kt' \) | sed 's|^\./||' | while read -r f; do
  [ -n "${skip[$f]:-}" ] && continue
  mkdir -p "$OUT/$(dirname "$f")"; ln -s "$PWD/$f" "$OUT/$f"
done
