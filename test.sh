#!/bin/sh
set -e
mvn -B -q clean compile
cd target
export MAVEN_OPTS=-Djansi.noreset=true
chat() { printf '%s\n' "$@" | mvn -B -q -f ../pom.xml exec:java -Dexec.mainClass=org.bukkit.Server; }
r='<§d[Bot] §rChat Bot> '
test "$(chat 'hi !helloworld' hi)" = "${r}Hello!"
printf 'warps:\n  spawn: /warp spawn\n' > plugins/ChatBot/commands.yml
test "$(chat 'go !warps.spawn')" = "${r}/warp spawn"
echo '2 passed, 0 failed'
