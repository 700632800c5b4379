import java.io.*;
import java.lang.reflect.*;
import java.net.*;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.nio.file.attribute.FileTime;
import java.util.*;
import java.util.regex.*;
import java.util.stream.*;
import java.util.zip.*;

/**
 * The Android part of the Maven build (run by exec-maven-plugin in generate-sources as
 * `java tools/AndroidPrep.java key=value...`; JDK 11+ runs a single source file directly).
 *
 *  1. Unpacks every aar dependency (lists written by dependency:build-classpath): classes.jar and
 *     libs/*.jar go into target/classes (compile scope) or target/test-classes (test scope), so
 *     javac, kotlinc and surefire see them; res/ and assets/ are kept for aapt.
 *  2. Rewrites the aapt2-only syntax found in aar res/ into what aapt (v1) accepts.
 *  3. Builds a small resource package "android" holding the public framework resources of
 *     SDK 35 that Debian's framework-res.apk (SDK 29) lacks (android:lStar,
 *     @android:color/system_*, ...), with their real SDK 35 ids, read from android.R in the
 *     android-all jar. It is passed to aapt as a second -I.
 *  4. Runs aapt: app res dirs (first = highest priority) + all aar res -> resources apk,
 *     R.java for the app package and the extra packages (--extra-packages), and R.txt.
 *  5. Writes an R.java for each aar package that has an R.txt, holding that aar's symbols
 *     with the values of the final resource table (what AGP does). With aarR=extra-packages
 *     the aar packages go to aapt's --extra-packages instead: a full R each (~2.6 MB of
 *     source per package here; 35 packages: aapt 11 s, javac +5 s).
 *  6. Writes com/android/tools/test_config.properties for Robolectric (binary resources mode).
 *     Only android_resource_apk is needed there (Robolectric reads the manifest and package
 *     from the apk); android_merged_manifest and android_custom_package are written as well.
 *
 * Steps 1-3 and 4-5 are skipped when their inputs did not change since the last run.
 */
public class AndroidPrep {
    static Map<String, String> arg = new HashMap<>();
    static Path target, work;

    public static void main(String[] args) throws Exception {
        for (String a : args) {
            int i = a.indexOf('=');
            arg.put(a.substring(0, i), a.substring(i + 1));
        }
        long t0 = System.currentTimeMillis();
        if (arg.containsKey("stagedDir")) stageSources(Paths.get(req("sources")), Paths.get(req("outList")), Paths.get(req("stagedDir")));
        try {
            runOut(List.of(arg.getOrDefault("aapt", "aapt"), "version"));
        } catch (IOException e) {
            fail("'aapt' not found: apt-get install aapt android-framework-res");
        }
        if (!Files.isRegularFile(Paths.get(req("frameworkRes"))))
            fail(req("frameworkRes") + " not found: apt-get install android-framework-res");
        target = Paths.get(req("targetDir"));
        work = target.resolve("android");
        Files.createDirectories(work);
        Path repo = Paths.get(req("localRepo"));

        List<Path> mainAars = readList(req("mainAars")), testAars = readList(req("testAars"));
        testAars.removeAll(mainAars);
        List<Path> allAars = new ArrayList<>(mainAars);
        allAars.addAll(testAars);

        // ---- 1..3: unpack aars, fix their res, framework supplement
        String aarStamp = stamp(allAars) + "|" + Files.getLastModifiedTime(Paths.get(req("self")));
        Path aarDir = work.resolve("aar");
        boolean unpacked = false;
        if (!aarStamp.equals(readStamp("aars.stamp")) || !Files.isDirectory(aarDir)) {
            deleteTree(aarDir);
            Path classes = Paths.get(req("classesDir")), testClasses = Paths.get(req("testClassesDir"));
            allAars.parallelStream().forEach(aar -> unpackAar(repo, aar, aarDir,
                    mainAars.contains(aar) ? classes : testClasses));
            fixAarResources(aarDir);
            writeStamp("aars.stamp", aarStamp);
            unpacked = true;
            log("unpacked %d aars (%d compile, %d test)", allAars.size(), mainAars.size(), testAars.size());
        }
        Path supplement = work.resolve("android-sdk-supplement.apk");
        if (unpacked || !Files.exists(supplement)) buildFrameworkSupplement(supplement);

        // ---- 4..5: aapt + R classes
        List<Path> appResDirs = Arrays.stream(req("resDirs").split(","))
                .map(String::trim).filter(s -> !s.isEmpty()).map(Paths::get)
                .filter(Files::isDirectory).collect(Collectors.toList());
        Path manifest = Paths.get(req("manifest"));
        Path genDir = Paths.get(req("genDir"));
        Path apk = work.resolve("resources.ap_");
        List<Path> aarDirs = listDirs(aarDir);
        String resStamp = aarStamp + "|" + stamp(Collections.singletonList(manifest)) + "|" + treeStamp(appResDirs)
                + "|" + treeStamp(appResDirs.stream().map(d -> d.getParent().resolve("assets"))
                        .filter(Files::isDirectory).collect(Collectors.toList()))
                + "|" + arg.get("extraPackages") + "|" + arg.get("aarR");
        if (!resStamp.equals(readStamp("res.stamp")) || !Files.exists(apk)) {
            deleteTree(genDir);
            Files.createDirectories(genDir);
            List<String> cmd = new ArrayList<>(List.of(arg.getOrDefault("aapt", "aapt"), "package", "-f", "-m",
                    "--auto-add-overlay", "-M", manifest.toString())); // no --no-crunch: it leaves .9.png unprocessed
            for (Path d : appResDirs) cmd.addAll(List.of("-S", d.toString()));
            for (Path d : aarDirs) if (Files.isDirectory(d.resolve("res"))) cmd.addAll(List.of("-S", d.resolve("res").toString()));
            List<Path> assetDirs = new ArrayList<>(); // the app's src/main/assets first, then the aars'
            for (Path d : appResDirs) assetDirs.add(d.getParent());
            assetDirs.addAll(aarDirs);
            Path assets = mergeAssets(assetDirs);
            if (assets != null) cmd.addAll(List.of("-A", assets.toString()));
            cmd.addAll(List.of("-I", req("frameworkRes"), "-I", supplement.toString(),
                    "-J", genDir.toString(), "--output-text-symbols", work.toString(), "-F", apk.toString()));
            String extra = arg.getOrDefault("extraPackages", "").trim();
            boolean fullAarR = "extra-packages".equals(arg.get("aarR"));
            if (fullAarR) { // the plain aapt way: a full R (all ~7k symbols + javadoc) per aar package
                Set<String> pk = new TreeSet<>(Arrays.asList(extra.split(":")));
                for (Path d : aarDirs) {
                    Path r = d.resolve("R.txt"), mf = d.resolve("AndroidManifest.xml");
                    if (Files.exists(r) && Files.size(r) > 0 && Files.exists(mf)) pk.add(appPackage(mf));
                }
                pk.remove(""); pk.remove(appPackage(manifest));
                extra = String.join(":", pk);
            }
            if (!extra.isEmpty()) cmd.addAll(List.of("--extra-packages", extra));
            run(cmd, "aapt package");
            int n = fullAarR ? 0 : writeAarRClasses(aarDirs, work.resolve("R.txt"), genDir, appPackage(manifest), extra);
            writeStamp("res.stamp", resStamp);
            log("aapt: %s (%d res dirs), R.java for %s + %d aar packages", apk.getFileName(),
                    cmd.stream().filter("-S"::equals).count(), appPackage(manifest), n);
        }

        // ---- 6: Robolectric config (binary resources mode reads it from the test classpath)
        Path props = Paths.get(req("testClassesDir"), "com", "android", "tools", "test_config.properties");
        Files.createDirectories(props.getParent());
        String cfg = "android_merged_manifest=" + manifest.toAbsolutePath() + "\n"
                + "android_resource_apk=" + apk.toAbsolutePath() + "\n"
                + "android_custom_package=" + appPackage(manifest) + "\n";
        if (Files.isDirectory(work.resolve("assets"))) cfg += "android_merged_assets=" + work.resolve("assets").toAbsolutePath() + "\n";
        Files.writeString(props, cfg);
        log("done in %d ms", System.currentTimeMillis() - t0);
    }

    // ------------------------------------------------------------------ staged sources

    /** Mirrors the source tree into stagedDir, less the files (or folders, ending in '/') that the
     *  list names: first-commit files that do not compile yet. The compilers read stagedDir. */
    static void stageSources(Path src, Path list, Path out) throws IOException {
        List<String> outs = new ArrayList<>();
        for (String l : Files.readAllLines(list)) {
            l = l.replaceAll("#.*", "").trim();
            if (!l.isEmpty()) outs.add(l);
        }
        Set<Path> wanted = new HashSet<>();
        try (Stream<Path> files = Files.walk(src)) {
            for (Path f : (Iterable<Path>) files.filter(Files::isRegularFile)::iterator) {
                String rel = src.relativize(f).toString().replace('\\', '/');
                if (outs.stream().anyMatch(o -> o.endsWith("/") ? rel.startsWith(o) : rel.equals(o))) continue;
                Path dest = out.resolve(rel);
                wanted.add(dest);
                if (Files.exists(dest) && Files.size(dest) == Files.size(f)
                        && Files.getLastModifiedTime(dest).equals(Files.getLastModifiedTime(f))) continue;
                Files.createDirectories(dest.getParent());
                Files.copy(f, dest, StandardCopyOption.REPLACE_EXISTING, StandardCopyOption.COPY_ATTRIBUTES);
            }
        }
        if (Files.isDirectory(out)) try (Stream<Path> files = Files.walk(out)) {
            for (Path f : (Iterable<Path>) files.filter(Files::isRegularFile)::iterator)
                if (!wanted.contains(f)) Files.delete(f);
        }
        log("staged %d source files (%d entries in %s left out)", wanted.size(), outs.size(), list.getFileName());
    }

    // ------------------------------------------------------------------ aars

    static void unpackAar(Path repo, Path aar, Path aarDir, Path classesDir) {
        // directory name: group-artifact-version, from the path in the local repository
        Path rel = aar.toAbsolutePath().startsWith(repo.toAbsolutePath()) ? repo.toAbsolutePath().relativize(aar.toAbsolutePath()) : aar.getFileName();
        String id = rel.getNameCount() >= 4
                ? rel.subpath(0, rel.getNameCount() - 3).toString().replace(File.separatorChar, '.') + "-" + aar.getFileName().toString().replaceAll("\\.aar$", "")
                : aar.getFileName().toString().replaceAll("\\.aar$", "");
        Path out = aarDir.resolve(id);
        try (ZipFile zip = new ZipFile(aar.toFile())) {
            for (ZipEntry e : Collections.list(zip.entries())) {
                String name = e.getName();
                if (e.isDirectory()) continue;
                if (name.equals("classes.jar") || (name.startsWith("libs/") && name.endsWith(".jar"))) {
                    try (InputStream in = zip.getInputStream(e)) { unzipJar(in, classesDir); }
                } else if (name.startsWith("res/") || name.startsWith("assets/")
                        || name.equals("AndroidManifest.xml") || name.equals("R.txt")) {
                    Path f = out.resolve(name);
                    Files.createDirectories(f.getParent());
                    try (InputStream in = zip.getInputStream(e)) { Files.copy(in, f, StandardCopyOption.REPLACE_EXISTING); }
                }
            }
        } catch (IOException e) {
            throw new UncheckedIOException("unpacking " + aar, e);
        }
    }

    static void unzipJar(InputStream jar, Path dest) throws IOException {
        ZipInputStream zin = new ZipInputStream(jar);
        for (ZipEntry e; (e = zin.getNextEntry()) != null; ) {
            String n = e.getName();
            if (e.isDirectory() || n.equals("META-INF/MANIFEST.MF") || n.endsWith("module-info.class")) continue;
            Path f = dest.resolve(n).normalize();
            if (!f.startsWith(dest)) continue;
            Files.createDirectories(f.getParent());
            Files.copy(zin, f, StandardCopyOption.REPLACE_EXISTING);
        }
    }

    /** aapt2-only syntax in aar res/ -> aapt (v1) syntax. */
    static void fixAarResources(Path aarDir) throws IOException {
        List<Path> xmls;
        try (Stream<Path> s = Files.walk(aarDir)) {
            xmls = s.filter(p -> p.toString().endsWith(".xml") && p.getParent().getParent().getFileName().toString().equals("res"))
                    .collect(Collectors.toList());
        }
        // <macro name="m">value</macro> (aapt2): collect from every values dir, inline @macro/m
        Map<String, String> macros = new HashMap<>();
        Pattern macro = Pattern.compile("\\s*<macro name=\"([^\"]+)\">([^<]*)</macro>");
        for (Path p : xmls) {
            if (!p.getParent().getFileName().toString().startsWith("values")) continue;
            Matcher m = macro.matcher(Files.readString(p));
            while (m.find()) macros.put(m.group(1), m.group(2).trim());
        }
        Pattern macroRef = Pattern.compile("@macro/([A-Za-z0-9_.]+)");
        xmls.parallelStream().forEach(p -> {
            try {
                String s = Files.readString(p), o = s;
                boolean values = p.getParent().getFileName().toString().startsWith("values");
                s = macro.matcher(s).replaceAll("");
                for (int i = 0; i < 5 && s.contains("@macro/"); i++) {
                    s = macroRef.matcher(s).replaceAll(r -> Matcher.quoteReplacement(macros.getOrDefault(r.group(1), r.group())));
                }
                if (values) {
                    // <id name="x"/> (aapt2) -> <item type="id" name="x"/>
                    s = s.replaceAll("<id name=\"([^\"]+)\"\\s*/>", "<item type=\"id\" name=\"$1\"/>");
                    s = s.replaceAll("<id name=\"([^\"]+)\"\\s*>\\s*</id>", "<item type=\"id\" name=\"$1\"/>");
                    // a format on an android: attr inside declare-styleable is an error for aapt
                    s = s.replaceAll("<attr format=\"[^\"]*\" name=\"(android:[^\"]+)\"", "<attr name=\"$1\"");
                    s = s.replaceAll("<attr name=\"(android:[^\"]+)\" format=\"[^\"]*\"", "<attr name=\"$1\"");
                    // <dimen>30%</dimen> is refused by aapt; <item type="dimen">30%</item> is not
                    s = s.replaceAll("<dimen name=\"([^\"]+)\">([^<]*%)</dimen>", "<item name=\"$1\" type=\"dimen\">$2</item>");
                } else {
                    // aapt2 resolves @id/x declared (@+id/x) in another file; aapt needs @+id/x
                    s = s.replace("\"@id/", "\"@+id/");
                }
                if (!s.equals(o)) Files.writeString(p, s);
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
        });
    }

    static Path mergeAssets(List<Path> aarDirs) throws IOException {
        Path merged = work.resolve("assets");
        deleteTree(merged);
        boolean any = false;
        for (Path d : aarDirs) {
            Path a = d.resolve("assets");
            if (!Files.isDirectory(a)) continue;
            any = true;
            try (Stream<Path> s = Files.walk(a)) {
                for (Path f : (Iterable<Path>) s.filter(Files::isRegularFile)::iterator) {
                    Path t = merged.resolve(a.relativize(f).toString());
                    Files.createDirectories(t.getParent());
                    if (!Files.exists(t)) Files.copy(f, t);
                }
            }
        }
        return any ? merged : null;
    }

    // ------------------------------------------------------------------ framework supplement

    /** Public SDK 35 framework resources missing from framework-res.apk (SDK 29), with their SDK 35 ids. */
    static void buildFrameworkSupplement(Path outApk) throws Exception {
        Set<Long> public29 = new HashSet<>();
        Pattern spec = Pattern.compile("spec resource 0x([0-9a-f]+) \\S+: flags=0x([0-9a-f]+)");
        for (String line : runOut(List.of(arg.getOrDefault("aapt", "aapt"), "dump", "resources", req("frameworkRes")))) {
            Matcher m = spec.matcher(line);
            if (m.find() && (Long.parseLong(m.group(2), 16) & 0x40000000L) != 0) public29.add(Long.parseLong(m.group(1), 16));
        }
        StringBuilder pub = new StringBuilder("<resources>\n"), defs = new StringBuilder("<resources>\n");
        Map<String, String> attrFormats = Map.of("lStar", "float");
        int n = 0;
        try (URLClassLoader cl = new URLClassLoader(new URL[]{Paths.get(req("androidAll")).toUri().toURL()}, null)) {
            for (Class<?> c : cl.loadClass("android.R").getDeclaredClasses()) {
                String type = c.getSimpleName();
                if (type.equals("styleable")) continue;
                for (Field f : c.getDeclaredFields()) {
                    if (f.getType() != int.class || !Modifier.isStatic(f.getModifiers())) continue;
                    long id = f.getInt(null) & 0xffffffffL;
                    if (public29.contains(id)) continue;
                    if (type.equals("attr") && (id >>> 16) != 0x0101) continue; // staged (flagged) attrs
                    String name = type.equals("style") ? f.getName().replace('_', '.') : f.getName();
                    String def;
                    switch (type) {
                        case "attr": def = "<attr name=\"" + name + "\"" + (attrFormats.containsKey(name) ? " format=\"" + attrFormats.get(name) + "\"" : "") + "/>"; break;
                        case "id": def = "<item type=\"id\" name=\"" + name + "\"/>"; break;
                        case "style": def = "<style name=\"" + name + "\" parent=\"\"/>"; break;
                        case "string": def = "<string name=\"" + name + "\">" + name + "</string>"; break;
                        case "dimen": def = "<dimen name=\"" + name + "\">0dp</dimen>"; break;
                        case "color": def = "<color name=\"" + name + "\">#00000000</color>"; break;
                        case "bool": def = "<bool name=\"" + name + "\">false</bool>"; break;
                        case "integer": def = "<integer name=\"" + name + "\">0</integer>"; break;
                        case "array": def = "<array name=\"" + name + "\"/>"; break;
                        case "drawable": def = "<drawable name=\"" + name + "\">#00000000</drawable>"; break;
                        default: continue; // file-based types (layout, anim, ...): none new since SDK 29
                    }
                    pub.append(String.format("  <public type=\"%s\" name=\"%s\" id=\"0x%08x\"/>%n", type, name, id));
                    defs.append("  ").append(def).append('\n');
                    n++;
                }
            }
        }
        Path dir = work.resolve("android-sdk-supplement");
        deleteTree(dir);
        Files.createDirectories(dir.resolve("res/values"));
        Files.writeString(dir.resolve("res/values/public.xml"), pub + "</resources>\n");
        Files.writeString(dir.resolve("res/values/defs.xml"), defs + "</resources>\n");
        Files.writeString(dir.resolve("AndroidManifest.xml"), "<manifest package=\"android\"/>\n");
        run(List.of(arg.getOrDefault("aapt", "aapt"), "package", "-f", "-x", "-M", dir.resolve("AndroidManifest.xml").toString(),
                "-S", dir.resolve("res").toString(), "-F", outApk.toString()), "aapt (framework supplement)");
        log("framework supplement: %d SDK 35 resources missing from %s", n, req("frameworkRes"));
    }

    // ------------------------------------------------------------------ R classes

    static int writeAarRClasses(List<Path> aarDirs, Path rTxt, Path genDir, String appPkg, String extra) throws IOException {
        // final table: "int attr foo 0x7f040001" / "int[] styleable Foo { 0x.., 0x.. }" / "int styleable Foo_bar 3"
        Map<String, String> table = new HashMap<>();
        for (String l : Files.readAllLines(rTxt)) {
            String[] p = l.split(" ", 4);
            if (p.length == 4) table.put(p[1] + " " + p[2], l);
        }
        Set<String> skip = new HashSet<>(Arrays.asList(extra.split(":")));
        skip.add(appPkg);
        Map<String, TreeSet<String>> byPkg = new TreeMap<>();
        for (Path d : aarDirs) {
            Path r = d.resolve("R.txt"), mf = d.resolve("AndroidManifest.xml");
            if (!Files.exists(r) || Files.size(r) == 0 || !Files.exists(mf)) continue;
            String pkg = appPackage(mf);
            if (skip.contains(pkg)) continue;
            TreeSet<String> syms = byPkg.computeIfAbsent(pkg, k -> new TreeSet<>());
            for (String l : Files.readAllLines(r)) {
                String[] p = l.split(" ", 4);
                if (p.length == 4 && table.containsKey(p[1] + " " + p[2])) syms.add(p[1] + " " + p[2]);
            }
        }
        for (Map.Entry<String, TreeSet<String>> e : byPkg.entrySet()) {
            Map<String, StringBuilder> classes = new TreeMap<>();
            for (String key : e.getValue()) {
                String[] p = table.get(key).split(" ", 4); // kind type name value
                classes.computeIfAbsent(p[1], k -> new StringBuilder())
                        .append("    public static final ").append(p[0]).append(' ').append(p[2]).append(" = ")
                        .append(p[0].equals("int[]") ? "new int[] " + p[3] : p[3]).append(";\n");
            }
            StringBuilder src = new StringBuilder("/* Generated by tools/AndroidPrep.java from the aar's R.txt. */\npackage ")
                    .append(e.getKey()).append(";\n\npublic final class R {\n");
            classes.forEach((type, body) -> src.append("  public static final class ").append(type).append(" {\n").append(body).append("  }\n"));
            src.append("}\n");
            Path f = genDir.resolve(e.getKey().replace('.', '/')).resolve("R.java");
            Files.createDirectories(f.getParent());
            Files.writeString(f, src);
        }
        return byPkg.size();
    }

    // ------------------------------------------------------------------ helpers

    static String appPackage(Path manifest) throws IOException {
        Matcher m = Pattern.compile("<manifest[^>]*?\\spackage=\"([^\"]+)\"", Pattern.DOTALL).matcher(Files.readString(manifest));
        if (!m.find()) throw new IllegalStateException("no package= in " + manifest);
        return m.group(1);
    }

    static String req(String k) {
        String v = arg.get(k);
        if (v == null) throw new IllegalArgumentException("missing argument " + k + "=...");
        return v;
    }

    static List<Path> readList(String file) throws IOException {
        String s = Files.readString(Paths.get(file)).trim();
        if (s.isEmpty()) return new ArrayList<>();
        return Arrays.stream(s.split(File.pathSeparator)).map(Paths::get).collect(Collectors.toCollection(ArrayList::new));
    }

    static List<Path> listDirs(Path d) throws IOException {
        if (!Files.isDirectory(d)) return List.of();
        try (Stream<Path> s = Files.list(d)) { return s.filter(Files::isDirectory).sorted().collect(Collectors.toList()); }
    }

    static String stamp(List<Path> files) throws IOException {
        StringBuilder sb = new StringBuilder();
        for (Path f : files) sb.append(f).append(':').append(Files.size(f)).append(':').append(Files.getLastModifiedTime(f).toMillis()).append(';');
        return Integer.toHexString(sb.toString().hashCode()) + "-" + files.size();
    }

    static String treeStamp(List<Path> dirs) throws IOException {
        List<Path> files = new ArrayList<>();
        for (Path d : dirs) try (Stream<Path> s = Files.walk(d)) { s.filter(Files::isRegularFile).sorted().forEach(files::add); }
        return stamp(files);
    }

    static String readStamp(String name) throws IOException {
        Path f = work.resolve(name);
        return Files.exists(f) ? Files.readString(f) : "";
    }

    static void writeStamp(String name, String v) throws IOException { Files.writeString(work.resolve(name), v); }

    static void deleteTree(Path d) throws IOException {
        if (!Files.exists(d)) return;
        try (Stream<Path> s = Files.walk(d)) {
            for (Path p : (Iterable<Path>) s.sorted(Comparator.reverseOrder())::iterator) Files.delete(p);
        }
    }

    static void run(List<String> cmd, String what) throws Exception {
        List<String> out = runOut(cmd);
        // aapt prints thousands of harmless "ResourceType W ... entry index(...) is beyond type entryCount"
        // lines because the framework supplement has the same package id as framework-res: drop them
        List<String> shown = out.stream().filter(l -> !l.contains("is beyond type entryCount")
                && !l.contains("Package not found for resource #0101") && !l.isBlank()).collect(Collectors.toList());
        shown.forEach(System.out::println);
    }

    static List<String> runOut(List<String> cmd) throws Exception {
        Process p = new ProcessBuilder(cmd).redirectErrorStream(true).start();
        List<String> out = new String(p.getInputStream().readAllBytes(), StandardCharsets.UTF_8).lines().collect(Collectors.toList());
        if (p.waitFor() != 0) {
            out.stream().filter(l -> !l.contains("is beyond type entryCount")).limit(200).forEach(System.err::println);
            throw new IllegalStateException(String.join(" ", cmd.subList(0, Math.min(3, cmd.size()))) + "... failed (exit " + p.exitValue() + ")");
        }
        return out;
    }

    static void fail(String msg) {
        System.err.println("[android-prep] ERROR: " + msg);
        System.exit(2);
    }

    static void log(String fmt, Object... a) { System.out.println("[android-prep] " + String.format(fmt, a)); }
}
