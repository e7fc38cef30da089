/*
 * main drives one fixed sequence over paths under base and target, which it sets first and every
 * other method resolves against. The AAR lists come from target/aar-main.txt and
 * target/aar-test.txt. Only main AARs contribute resources and R classes. extractRes fills the
 * shared macros map as it sanitizes values files, and runAapt inlines those macros before calling
 * aapt, so all extraction must finish first. aapt's text symbol file then supplies the values that
 * writeLibraryRs copies into each library's R class, and its resources.ap_ is the file the test
 * config points to.
 */
import java.io.*;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import java.util.stream.*;
import java.util.zip.*;

/**
 * Build step run by Maven before compiling (see pom.xml):
 * 1. copies src/main/java, less the files listed in build/excluded.txt, to target/app-src;
 * 2. unpacks the classes of every AAR into target/classes (test AARs into target/test-classes);
 * 3. copies and sanitizes each AAR's res/ so that Debian's aapt takes it, runs aapt over the app's
 *    and the libraries' resources, and writes the R class of the app and of each library package;
 * 4. writes Robolectric's test_config.properties.
 */
public class AarPrep {
    /**
     * Set at the start of main: base is the project root (the first argument, else the working
     * directory, made absolute and normalized) and target is its target directory; no other method
     * may run before main sets them.
     */
    static Path base, target;

    public static void main(String[] args) throws Exception {
        base = Paths.get(args.length > 0 ? args[0] : ".").toAbsolutePath().normalize();
        target = base.resolve("target");
        copySources();
        // Test AARs only have their classes unpacked; their resources and R.txt are never read.
        List<Path> main = aars("aar-main.txt"), test = aars("aar-test.txt");
        Path resRoot = target.resolve("aar-res");
        // Cleared so that the macro pass, which walks all of aar-res, sees only this run's
        // resources.
        deleteTree(resRoot);
        List<Path> resDirs = new ArrayList<>();
        // Insertion order keeps AAR order, and putIfAbsent keeps the first AAR's R.txt when two
        // AARs declare the same package.
        Map<String, Path> libRTxt = new LinkedHashMap<>();
        int n = 0;
        for (Path aar : main) {
            unpackClasses(aar, target.resolve("classes"));
            // Each AAR gets a numbered folder, 000, 001 and so on, in list order; the counter
            // advances for every AAR, so the third one uses 002 even if an earlier one had no
            // resources.
            Path dir = resRoot.resolve(String.format("%03d", n++));
            String pkg = extractRes(aar, dir);
            // An AAR's res joins aapt's input only when its manifest gave a package; its R.txt is
            // recorded in either branch, so a library with no res still gets an R class.
            if (Files.isDirectory(dir.resolve("res")) && pkg != null) {
                resDirs.add(dir.resolve("res"));
                if (Files.exists(dir.resolve("R.txt"))) libRTxt.putIfAbsent(pkg, dir.resolve("R.txt"));
            } else if (pkg != null && Files.exists(dir.resolve("R.txt"))) {
                libRTxt.putIfAbsent(pkg, dir.resolve("R.txt"));
            }
        }
        // Test AARs unpack into test-classes, keeping their classes off the main compile output.
        for (Path aar : test) unpackClasses(aar, target.resolve("test-classes"));
        // runAapt must come before writeLibraryRs, which reads the symbol file that aapt writes.
        runAapt(resDirs);
        writeLibraryRs(libRTxt);
        writeTestConfig();
    }

    /**
     * Copies every regular file under src/main/java unless its path relative to that folder, with
     * forward slashes, is listed; for example the line com/x/Foo.java excludes that one file.
     * Blank lines and lines starting with # are ignored, and a missing list excludes nothing.
     */
    static void copySources() throws IOException {
        Path src = base.resolve("src/main/java"), out = target.resolve("app-src");
        Set<String> excluded = new HashSet<>();
        Path list = base.resolve("build/excluded.txt");
        if (Files.exists(list)) {
            for (String l : Files.readAllLines(list)) {
                l = l.trim();
                if (!l.isEmpty() && !l.startsWith("#")) excluded.add(l);
            }
        }
        // The output tree is deleted first so a file newly excluded or removed from the sources
        // does not survive from an earlier run.
        deleteTree(out);
        try (Stream<Path> s = Files.walk(src)) {
            for (Path p : (Iterable<Path>) s.filter(Files::isRegularFile)::iterator) {
                // Backslashes are turned into forward slashes so list entries match whatever the
                // platform separator is.
                String rel = src.relativize(p).toString().replace('\\', '/');
                if (excluded.contains(rel)) continue;
                Path dst = out.resolve(rel);
                Files.createDirectories(dst.getParent());
                Files.copy(p, dst, StandardCopyOption.REPLACE_EXISTING);
            }
        }
    }

    /**
     * Reads a classpath-style list, split on the platform path separator (a colon on Unix),
     * keeping only entries ending in .aar; a missing or blank file gives an empty list, so a build
     * with no AARs still runs.
     */
    static List<Path> aars(String file) throws IOException {
        Path p = target.resolve(file);
        if (!Files.exists(p)) return List.of();
        String s = Files.readString(p).trim();
        if (s.isEmpty()) return List.of();
        List<Path> r = new ArrayList<>();
        for (String e : s.split(File.pathSeparator)) if (e.endsWith(".aar")) r.add(Paths.get(e));
        return r;
    }

    /**
     * Streams classes.jar and every jar under libs/ straight into dest without writing the inner
     * jars to disk; since existing files are replaced, a class present in two AARs ends up as the
     * later AAR's copy.
     */
    static void unpackClasses(Path aar, Path dest) throws IOException {
        try (ZipFile z = new ZipFile(aar.toFile())) {
            for (ZipEntry e : Collections.list(z.entries())) {
                String name = e.getName();
                if (name.equals("classes.jar") || (name.startsWith("libs/") && name.endsWith(".jar"))) {
                    try (InputStream in = z.getInputStream(e)) {
                        unpackJar(in, dest);
                    }
                }
            }
        }
    }

    static void unpackJar(InputStream in, Path dest) throws IOException {
        ZipInputStream zin = new ZipInputStream(in);
        ZipEntry e;
        while ((e = zin.getNextEntry()) != null) {
            String n = e.getName();
            if (e.isDirectory()) continue;
            // Manifests and signature files under META-INF are skipped, but .kotlin_module files
            // are kept because the Kotlin compiler reads them to find top-level declarations.
            if (n.startsWith("META-INF/") && !n.endsWith(".kotlin_module")) continue;
            Path out = dest.resolve(n);
            // Entries whose name resolves outside dest, such as ../x, are skipped.
            if (!out.normalize().startsWith(dest)) continue;
            Files.createDirectories(out.getParent());
            Files.copy(zin, out, StandardCopyOption.REPLACE_EXISTING);
        }
    }

    /** Copies res/ and R.txt out of the AAR, sanitized; returns the library's package. */
    static String extractRes(Path aar, Path dir) throws IOException {
        // Stays null when the AAR has no AndroidManifest.xml or its manifest has no package
        // attribute; main then ignores this AAR's resources and R.txt.
        String pkg = null;
        try (ZipFile z = new ZipFile(aar.toFile())) {
            for (ZipEntry e : Collections.list(z.entries())) {
                String name = e.getName();
                if (e.isDirectory()) continue;
                if (name.equals("AndroidManifest.xml")) {
                    String m = new String(z.getInputStream(e).readAllBytes(), StandardCharsets.UTF_8);
                    // The first package attribute anywhere in the manifest text is taken.
                    Matcher mm = Pattern.compile("package=\"([^\"]+)\"").matcher(m);
                    if (mm.find()) pkg = mm.group(1);
                } else if (name.equals("R.txt")) {
                    Files.createDirectories(dir);
                    Files.write(dir.resolve("R.txt"), z.getInputStream(e).readAllBytes());
                } else if (name.startsWith("res/")) {
                    Path out = dir.resolve(name);
                    Files.createDirectories(out.getParent());
                    byte[] data = z.getInputStream(e).readAllBytes();
                    // Only XML under res/ is rewritten, decoded and re-encoded as UTF-8; images
                    // and other files are copied byte for byte.
                    if (name.endsWith(".xml")) data = sanitize(name, new String(data, StandardCharsets.UTF_8)).getBytes(StandardCharsets.UTF_8);
                    Files.write(out, data);
                }
            }
        }
        return pkg;
    }

    /**
     * Matches a macro element whose body contains no tag, capturing its name and its text.
     */
    static final Pattern MACRO = Pattern.compile("<macro\\s+name=\"([^\"]+)\"\\s*>([^<]*)</macro>");
    /**
     * Shared state: sanitize fills it while AARs are extracted, and inlineMacros reads it. A later
     * definition of the same name replaces an earlier one, and the map is never cleared during a
     * run.
     */
    static final Map<String, String> macros = new HashMap<>();

    static String sanitize(String name, String s) {
        // Files under any res/values* folder get the value-resource rewrites; layouts, drawables
        // and other XML only get the id rewrite.
        boolean values = name.startsWith("res/values");
        if (values) {
            // Bare id declarations become item elements of type id.
            s = s.replaceAll("<id\\s+name=", "<item type=\"id\" name=");
            // The format attribute is removed from declarations of framework attributes, in either
            // attribute order.
            s = s.replaceAll("(<attr\\s+name=\"android:[^\"]+\")\\s+format=\"[^\"]*\"", "$1");
            s = s.replaceAll("<attr\\s+format=\"[^\"]*\"\\s+(name=\"android:[^\"]+\")", "<attr $1");
            Matcher m = MACRO.matcher(s);
            while (m.find()) macros.put(m.group(1), m.group(2).trim());
            // Macro definitions are removed once recorded; their uses are filled in later by
            // inlineMacros.
            s = MACRO.matcher(s).replaceAll("");
            // The framework lStar attr declaration is replaced by a local float attr named
            // android_lStar.
            s = s.replace("<attr name=\"android:lStar\"/>", "<attr name=\"android_lStar\" format=\"float\"/>");
            // A dimen whose value ends in % becomes a fraction item; for example <dimen
            // name="w">50%</dimen> becomes <item type="dimen" format="fraction"
            // name="w">50%</item>.
            s = s.replaceAll("<dimen(\\s+name=\"[^\"]+\")>([0-9.]+%)</dimen>", "<item type=\"dimen\" format=\"fraction\"$1>$2</item>");
        } else {
            // Turns id references into id declarations, so an id used in a layout exists even when
            // no values file defines it.
            s = s.replace("\"@id/", "\"@+id/");
        }
        // In every XML file, each android:lStar attribute and the whitespace before it is
        // stripped.
        s = s.replaceAll("\\s+android:lStar=\"[^\"]*\"", "");
        return s;
    }

    /** Inlines @macro/x references (the macros are collected while sanitizing values files). */
    static void inlineMacros(Path root) throws IOException {
        // With no macros collected, the tree is not walked at all.
        if (macros.isEmpty()) return;
        try (Stream<Path> s = Files.walk(root)) {
            for (Path p : (Iterable<Path>) s.filter(f -> f.toString().endsWith(".xml"))::iterator) {
                String t = Files.readString(p);
                if (!t.contains("@macro/")) continue;
                // Known macros are replaced by their recorded text and unknown ones by @null; for
                // example, if macro m was defined as @dimen/x, @macro/m becomes @dimen/x.
                Matcher m = Pattern.compile("@macro/([A-Za-z0-9_.]+)").matcher(t);
                StringBuilder sb = new StringBuilder();
                while (m.find()) m.appendReplacement(sb, Matcher.quoteReplacement(macros.getOrDefault(m.group(1), "@null")));
                m.appendTail(sb);
                // Only files that contained a macro reference are rewritten.
                Files.writeString(p, sb.toString());
            }
        }
    }

    static void runAapt(List<Path> resDirs) throws Exception {
        // Inlining happens here because only after every AAR has been extracted is the macros map
        // complete.
        inlineMacros(target.resolve("aar-res"));
        Path rOut = target.resolve("generated-sources/r");
        // The R source folder is emptied before aapt writes the app's R into it; writeLibraryRs
        // adds the library R classes afterwards.
        deleteTree(rOut);
        Files.createDirectories(rOut);
        Path rtxt = target.resolve("rtxt");
        Files.createDirectories(rtxt);
        // What the manifest merger would do: elements marked tools:node="remove" are dropped.
        String manifest = Files.readString(base.resolve("src/main/AndroidManifest.xml"))
                .replaceAll("(?s)<([\\w-]+)(?:(?!/>|<).)*?tools:node=\"remove\"(?:(?!/>|<).)*?/>", "");
        // The regex removes only self-closing elements with no nested tag, such as a
        // uses-permission ending in tools:node="remove"/>; elements with children stay in the
        // manifest.
        Path mergedManifest = target.resolve("AndroidManifest.xml");
        Files.createDirectories(target);
        Files.writeString(mergedManifest, manifest);
        // -f overwrites earlier output, and -m writes R.java into package folders under the -J
        // directory.
        List<String> cmd = new ArrayList<>(List.of("aapt", "package", "-f", "-m", "--auto-add-overlay",
                "--max-res-version", "29",
                "-M", mergedManifest.toString(),
                "-I", "/usr/share/android-framework-res/framework-res.apk"));
        Path appRes = base.resolve("src/main/res");
        // The app's res is passed before the AAR folders because aapt lets the leftmost -S
        // directory win on a clash; --auto-add-overlay accepts resources that only the later
        // folders define.
        if (Files.isDirectory(appRes)) { cmd.add("-S"); cmd.add(appRes.toString()); }
        for (Path d : resDirs) { cmd.add("-S"); cmd.add(d.toString()); }
        Path assets = base.resolve("src/main/assets");
        if (Files.isDirectory(assets)) { cmd.add("-A"); cmd.add(assets.toString()); }
        // Besides the app's R.java, aapt writes resources.ap_, which the test config names, and
        // the text symbol file rtxt/R.txt, which writeLibraryRs reads.
        cmd.addAll(List.of("-J", rOut.toString(), "-F", target.resolve("resources.ap_").toString(),
                "--output-text-symbols", rtxt.toString()));
        Process p = new ProcessBuilder(cmd).redirectErrorStream(true).start();
        // Output is drained before waitFor so a full pipe cannot stall aapt; stderr is merged into
        // it and printed only on failure.
        String out = new String(p.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
        int rc = p.waitFor();
        if (rc != 0) {
            System.err.println(out);
            throw new IllegalStateException("aapt failed: " + rc);
        }
    }

    /** One R class a library package, with the entries of its own R.txt and the merged values. */
    static void writeLibraryRs(Map<String, Path> libs) throws IOException {
        // Maps "type name" to the value in aapt's symbol file, for example "id close_button" to
        // its hex id.
        Map<String, String> merged = new HashMap<>();
        Path rt = target.resolve("rtxt/R.txt");
        for (String l : Files.readAllLines(rt)) {
            // Splitting into at most four fields keeps a styleable value such as { 0x7f010001,
            // 0x7f010002 } whole as the fourth field; lines with fewer fields are ignored.
            String[] f = l.split(" ", 4);
            if (f.length == 4) merged.put(f[1] + " " + f[2], f[3]);
        }
        String appPkg = "com.dormeno.subway";
        for (Map.Entry<String, Path> e : libs.entrySet()) {
            String pkg = e.getKey();
            // aapt already wrote the app's own R, so the app package is skipped.
            if (pkg.equals(appPkg)) continue;
            // A TreeMap writes the inner classes in name order, for example attr, then id, then
            // styleable.
            Map<String, List<String>> byType = new TreeMap<>();
            for (String l : Files.readAllLines(e.getValue())) {
                String[] f = l.split(" ", 4);
                if (f.length < 4) continue;
                String kind = f[0], type = f[1], name = f[2];
                // Only kind, type and name come from the library's R.txt; the value comes from the
                // merged file, so library code sees the same ids as the app's resources.ap_. Names
                // missing there get 0, or {} for arrays.
                String v = merged.get(type + " " + name);
                if (v == null) v = kind.equals("int[]") ? "{}" : "0";
                byType.computeIfAbsent(type, k -> new ArrayList<>())
                        .add("        public static final " + kind + " " + name + " = " + v + ";");
            }
            StringBuilder sb = new StringBuilder("package " + pkg + ";\n\npublic final class R {\n");
            for (Map.Entry<String, List<String>> t : byType.entrySet()) {
                sb.append("    public static final class ").append(t.getKey()).append(" {\n");
                for (String line : t.getValue()) sb.append(line).append('\n');
                sb.append("    }\n");
            }
            sb.append("}\n");
            // Written beside the app's R in generated-sources/r, which runAapt has already emptied
            // and refilled.
            Path out = target.resolve("generated-sources/r/" + pkg.replace('.', '/') + "/R.java");
            Files.createDirectories(out.getParent());
            Files.writeString(out, sb.toString());
        }
    }

    static void writeTestConfig() throws IOException {
        // Robolectric reads this file from the test classpath; it names the resources.ap_ built by
        // runAapt, with forward slashes, and the app's package.
        Path out = target.resolve("generated-test-resources/com/android/tools/test_config.properties");
        Files.createDirectories(out.getParent());
        Files.writeString(out, "android_resource_apk=" + target.resolve("resources.ap_").toString().replace('\\', '/') + "\n"
                + "android_custom_package=com.dormeno.subway\n");
    }

    static void deleteTree(Path p) throws IOException {
        // A missing path is a no-op.
        if (!Files.exists(p)) return;
        try (Stream<Path> s = Files.walk(p)) {
            // Reverse path order lists children before their parents (a/b/c.txt, then a/b, then
            // a), so each folder is empty when it is deleted. The paths are collected first so
            // that no deletion happens during the walk.
            for (Path f : s.sorted(Comparator.reverseOrder()).collect(Collectors.toList())) Files.delete(f);
        }
    }
}
