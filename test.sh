#!/bin/sh
set -e
mvn -B -q clean compile
cd target
export MAVEN_OPTS=-Djansi.noreset=true
chat() { printf '%s\n' "$@" | mvn -B -q -f ../pom.xml exec:java -Dexec.mainClass=org.bukkit.Server; }
test "$(chat 'hi !helloworld' hi)" = '<§d[Bot] §rChat Bot> Hello!'
printf 'warps:\n  spawn: /warp spawn\n' > plugins/ChatBot/commands.yml
chat 'go !warps.spawn' | grep -q '> /warp spawn$'
echo '2 passed, 0 failed'
