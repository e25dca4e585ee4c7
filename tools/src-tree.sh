#!/usr/bin/env bash
# Run by Maven (generate-sources): links every file of src/main/java into target/src-main and of src/test/java into
# target/src-test, except the sources listed in the pom's excluded.sources (paths relative to src/main/java, or
# test/ + a path relative to src/test/java; whitespace-separated).
set -euo pipefail
declare -A skip=()
for f in ${1:-}; do skip[$f]=1; done
link() { # $1 source dir, $2 output dir, $3 list prefix
  local out=$PWD/target/$2
  rm -rf "$out"; mkdir -p "$out"
  [ -d "$1" ] || return 0
  (cd "$1" && find . -type f \( -name '*.java' -o -name '*.kt' \) | sed 's|^\./||' | while read -r f; do
    [ -n "${skip[$3$f]:-}" ] && continue
    mkdir -p "$out/$(dirname "$f")"; ln -s "$PWD/$f" "$out/$f"
  done)
}
link src/main/java src-main ""
link src/test/java src-test test/
