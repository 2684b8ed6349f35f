#!/usr/bin/env python3
"""Gap list and build set.
    python3 build/gaps.py               compiles ALL sources of src/main/java (the build set's list
                                        ignored; pieces such as A.2.java left out) and writes each
                                        missing symbol with the files that use it to target/gaps/gaps.txt,
                                        the files that fail to target/gaps/failing.txt
    python3 build/gaps.py --update-excluded
                                        then finds the largest set that compiles (kotlinc and javac in
                                        turn until neither drops a file) and writes the rest to
                                        build/excluded-sources.txt
Run `mvn -q generate-sources` once before it (AAR classes and R).
A file on which javac stalls (its error recovery can blow up on deeply nested calls of unknown
types), or that doesn't parse, counts as failing and is dropped from the run."""
import collections, glob, os, re, subprocess, sys, time

ROOT = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
SRC = os.path.join(ROOT, "target/gaps/src")  # a snapshot of src/main/java, taken at the start
RJAVA = os.path.join(ROOT, "target/r-java")
STUBS = os.path.join(ROOT, "stubs/java")
OUT = os.path.join(ROOT, "target/gaps")
PIECE = re.compile(r"\.\d+\.(java|kt)$")
EXCLUDED = os.path.join(ROOT, "build/excluded-sources.txt")
MARK = "# -- the files that don't compile yet (written by build/gaps.py --update-excluded) --"


def kept_out():
    """The head of the list, above MARK: files kept out on purpose (the README says why)."""
    lines = open(EXCLUDED).read().split("\n") if os.path.exists(EXCLUDED) else []
    return lines[:lines.index(MARK)] if MARK in lines else []
JAVA_HOME = (os.environ.get("JAVA_HOME") or glob.glob("/usr/lib/jvm/temurin-25-jdk-*")[0])
JAVAC = os.path.join(JAVA_HOME, "bin/javac")
JAVA = os.path.join(JAVA_HOME, "bin/java")
JERR = re.compile(r"^(/\S+\.java):\d+: error: (.*)$", re.M)
JSYM = re.compile(r"^(/\S+\.java):\d+: error: cannot find symbol\n(?:.*\n){1,2}?\s+symbol:\s+\w+ ([\w$]+)", re.M)
KERR = re.compile(r"^(?:e: file://)?(\S+?\.(?:kt|java)):\d+:\d+:? (?:error: )?(.*)$", re.M)


def classpath():
    cpfile = os.path.join(OUT, "cp.txt")
    if not os.path.exists(cpfile):
        subprocess.run(["mvn", "-q", "-B", "dependency:build-classpath", "-Dmdep.includeScope=test",
                        "-Dmdep.outputFile=" + cpfile], cwd=ROOT, check=True)
    return os.path.join(ROOT, "target/classes-aar") + ":" + open(cpfile).read().strip()


def kotlinc_cp():
    m2 = os.path.expanduser("~/.m2/repository/org/jetbrains")
    jars = [glob.glob(m2 + "/kotlin/%s/2.2.21/*.jar" % a)[0] for a in
            ("kotlin-compiler-embeddable", "kotlin-stdlib", "kotlin-script-runtime", "kotlin-daemon-embeddable")]
    jars += glob.glob(m2 + "/kotlin/kotlin-reflect/*/*.jar")[:1]
    jars += glob.glob(m2 + "/intellij/deps/trove4j/*/*.jar")[:1]
    jars += glob.glob(m2 + "/annotations/13.0/*.jar")
    jars += sorted(glob.glob(m2 + "/kotlinx/kotlinx-coroutines-core-jvm/*/*.jar"))[-1:]
    return ":".join(jars)


def rfiles():
    """R and the Java/Kotlin stand-ins of stubs/java: always in the build."""
    return [os.path.join(d, f) for top in (RJAVA, STUBS) for d, _, fs in os.walk(top) for f in fs]


def kotlinc(kt, java, cp, out):
    """Compiles the Kotlin files (the Java files as sources beside them); returns the output text."""
    if not kt:
        return ""
    argf = os.path.join(OUT, "kotlinc-args.txt")
    open(argf, "w").write("\n".join(kt + java + rfiles()))
    r = subprocess.run([JAVA, "-Xss8m", "-Xmx6g", "-cp", kotlinc_cp(), "org.jetbrains.kotlin.cli.jvm.K2JVMCompiler",
                        "-no-stdlib", "-nowarn", "-jvm-target", "21", "-Xjvm-default=all", "-module-name", "app",
                        "-Xnullability-annotations=@android.annotation:warn", "-cp", cp, "-d", out,
                        "@" + argf], capture_output=True, text=True)
    return r.stdout + r.stderr


def javac(files, cp, out, stall):
    """javac over the files; returns (output text, the class it stalled on or None). -verbose tells
    which class javac is checking, and a check that takes longer than `stall` seconds (javac's
    error recovery can blow up on deeply nested calls of unknown types) ends the run."""
    os.makedirs(out, exist_ok=True)
    argf = out + ".args"
    open(argf, "w").write("\n".join(files))
    args = [JAVAC, "-J-Xmx6g", "--release", "21", "-nowarn", "-Xmaxerrs", "1000000", "-proc:none",
            "-cp", cp, "-d", out, "-verbose", "@" + argf]
    logf = out + ".log"
    with open(logf, "w") as log:
        p = subprocess.Popen(args, stdout=log, stderr=subprocess.STDOUT)
        size, since = 0, time.time()
        while p.poll() is None:
            time.sleep(2)
            n = os.path.getsize(logf)
            if n != size:
                size, since = n, time.time()
            elif time.time() - since > stall:
                p.kill()
                p.wait()
                tail = open(logf, errors="replace").read()[-200000:]
                checked = re.findall(r"^\[checking ([\w.$]+)\]", tail, re.M)
                return None, checked[-1] if checked else "?"
    text = open(logf, errors="replace").read()
    return "\n".join(l for l in text.split("\n") if not l.startswith("[")), None


def javac_all(files, cp, stall=40):
    """javac over all files; a file whose check stalls is dropped and the run begun again.
    Returns (output text, the dropped files)."""
    known = os.path.join(OUT, "stalled.txt")  # kept between runs: a stall costs a restart
    stalled = set(open(known).read().split()) if os.path.exists(known) else set()
    dropped = [f for f in files if os.path.relpath(f, SRC) in stalled]
    files = [f for f in files if f not in dropped]
    while True:
        text, culprit = javac(files, cp, os.path.join(OUT, "javac-all"), stall)
        unparsed = {m.group(1) for m in JERR.finditer(text or "")} if "cannot find symbol" not in (text or "x") else set()
        if unparsed:  # javac stops after parsing when a file doesn't parse: drop those, run again
            print("javac can't parse %d files; dropping them" % len(unparsed), flush=True)
            dropped += [f for f in files if f in unparsed]
            files = [f for f in files if f not in unparsed]
            continue
        if text is not None:
            return text, dropped
        cls = culprit.split("$")[0]
        hit = [f for f in files if f.endswith("/" + cls.replace(".", "/") + ".java")]
        if not hit:
            hit = [f for f in files if os.path.basename(f) == cls.rsplit(".", 1)[-1] + ".java"]
        print("javac stalled on %s; dropping %s" % (culprit, hit), flush=True)
        if not hit:
            return "", dropped
        dropped += hit
        open(known, "a").write("".join(os.path.relpath(f, SRC) + "\n" for f in hit))
        files = [f for f in files if f not in hit]


def main():
    os.makedirs(OUT, exist_ok=True)
    subprocess.run(["rm", "-rf", SRC], check=True)
    subprocess.run(["cp", "-r", os.path.join(ROOT, "src/main/java"), SRC], check=True)
    files = sorted(os.path.join(d, f) for d, _, fs in os.walk(SRC) for f in fs if f.endswith((".java", ".kt")))
    pieces = [f for f in files if PIECE.search(f)]
    files = [f for f in files if not PIECE.search(f)]
    kt = [f for f in files if f.endswith(".kt")]
    java = [f for f in files if f.endswith(".java")]
    cp = classpath()
    ktext = kotlinc(kt, java, cp, os.path.join(OUT, "kotlin-classes"))
    open(os.path.join(OUT, "kotlin.txt"), "w").write(ktext)
    # The build set's classes stand behind the sources: kotlinc writes no classes while any file fails.
    jtext, timed_out = javac_all(java + [f for f in rfiles() if f.endswith(".java")],
                                 cp + ":" + os.path.join(OUT, "kotlin-classes") + ":" + os.path.join(ROOT, "target/classes"))
    open(os.path.join(OUT, "javac.txt"), "w").write(jtext)
    missing = collections.defaultdict(set)
    failing = set(timed_out)
    for m in KERR.finditer(ktext):
        f = os.path.abspath(m.group(1))
        failing.add(f)
        u = re.match(r"[Uu]nresolved reference '?([\w.]+)'?", m.group(2))
        if u:
            missing[u.group(1)].add(f)
    for m in JERR.finditer(jtext):
        failing.add(m.group(1))
    for m in JSYM.finditer(jtext):
        missing[m.group(2)].add(m.group(1))
    rel = lambda f: os.path.relpath(f, SRC)
    with open(os.path.join(OUT, "gaps.txt"), "w") as g:
        for sym, fs in sorted(missing.items(), key=lambda kv: (-len(kv[1]), kv[0])):
            g.write("%s\t%d\t%s\n" % (sym, len(fs), " ".join(sorted(rel(f) for f in fs))))
    failing = {f for f in failing if f.startswith(SRC)}
    open(os.path.join(OUT, "failing.txt"), "w").write("".join(rel(f) + "\n" for f in sorted(failing)))
    print("files: %d, failing: %d (timed out: %d), missing names: %d" % (len(files), len(failing), len(timed_out), len(missing)))
    if "--update-excluded" not in sys.argv:
        return
    head = kept_out()
    # The first pass's javac saw no Kotlin classes (kotlinc writes none while any file fails), so
    # only its stalls count here: the set starts from all files.
    cand = [f for f in files if f not in timed_out and rel(f) not in head]
    kout = os.path.join(OUT, "set-kotlin")
    while True:
        while True:
            ckt = [f for f in cand if f.endswith(".kt")]
            cjava = [f for f in cand if f.endswith(".java")]
            subprocess.run(["rm", "-rf", kout])
            bad = {os.path.abspath(m.group(1)) for m in KERR.finditer(kotlinc(ckt, cjava, cp, kout))} & set(cand)
            print("build set: %d files, kotlinc drops %d" % (len(cand), len(bad)), flush=True)
            if not bad:
                break
            cand = [f for f in cand if f not in bad]
        text, late = javac_all(cjava + [f for f in rfiles() if f.endswith(".java")], cp + ":" + kout)
        bad = ({m.group(1) for m in JERR.finditer(text)} | set(late)) & set(cand)
        print("build set: %d files, javac drops %d" % (len(cand), len(bad)), flush=True)
        if not bad:
            break
        cand = [f for f in cand if f not in bad]
    out = sorted(rel(f) for f in set(files + pieces) - set(cand))
    open(EXCLUDED, "w").write("".join(l + "\n" for l in head + [MARK] + [f for f in out if f not in head]))


if __name__ == "__main__":
    main()
