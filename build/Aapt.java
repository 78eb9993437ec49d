// Build helper, run by maven-antrun as a single-file program.
// Usage: Aapt <projectDir> <aarsDir> <genDir> <apk> <frameworkApk> <testConfigDir> <classesDir>
// 1. Keeps <projectDir>/src/main/res/values/public.xml pinned to the ids of the committed R.java files of the three app
//    packages (every type aapt 1 can pin: all but anim and attr), for the resources that res/ holds.
// 2. Runs Debian's aapt over the app's res/ (first) and every AAR's res/ (overlays): the resource apk Robolectric reads
//    and the R classes of com.fenvenor, com.mivovel and com.brideno.
// 3. Writes each AAR package's R class from its own R.txt, with the final ids of aapt's R.txt, and compiles all the
//    R classes into classesDir (the committed R.java files stay out of javac: the compiler excludes them).
// 4. Writes com/android/tools/test_config.properties for Robolectric.
// When the ids change, the classes compiled against the old ones (classesDir, testConfigDir) are deleted.
import java.io.*;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import java.util.stream.*;

/**
 * Each run walks the steps in main in a fixed order: pin ids, read the AAR list, skip if up to
 * date, run aapt, delete stale classes, write library R classes, compile, write the test config,
 * then stamp.
 */
public class Aapt {
    /**
     * The first entry is left out of --extra-packages, so aapt takes it from the manifest's
     * package; the test config and the up-to-date check name com.fenvenor too. An AAR whose
     * package is in this list gets no R class of its own, because aapt already writes it.
     */
    static final List<String> APP_PACKAGES = List.of("com.fenvenor", "com.mivovel", "com.brideno");

    /**
     * All seven arguments are positional and required; a shorter argument list throws
     * ArrayIndexOutOfBoundsException before anything is written.
     */
    public static void main(String[] args) throws Exception {
        Path project = Paths.get(args[0]);
        Path aars = Paths.get(args[1]);
        Path gen = Paths.get(args[2]);
        Path apk = Paths.get(args[3]);
        String framework = args[4];
        Path testConfig = Paths.get(args[5]);
        Path classes = Paths.get(args[6]);
        Path main = project.resolve("src/main");
        Path res = main.resolve("res");
        Path manifest = main.resolve("AndroidManifest.xml");
        Path assets = main.resolve("assets");

        // Runs before the up-to-date check, so public.xml follows the committed R.java files on
        // every run. It is rewritten only when its text changes, and newest() ignores public.xml,
        // so this step alone never forces aapt to run again.
        pinIds(main.resolve("java"), res);

        // Each packages.txt line is "dir package", split on one space. The LinkedHashMap keeps
        // file order, and aarDirs gets only the dirs that have a res/ directory; those are passed
        // to aapt as overlays in that order.
        List<Path> aarDirs = new ArrayList<>();
        Map<String, String> aarPackage = new LinkedHashMap<>();
        for (String line : Files.readAllLines(aars.resolve("packages.txt"))) {
            String[] p = line.split(" ");
            aarPackage.put(p[0], p[1]);
            if (Files.isDirectory(aars.resolve(p[0]).resolve("res"))) aarDirs.add(aars.resolve(p[0]).resolve("res"));
        }

        // The newest mtime among the inputs, counting parent directories, so adding or deleting a
        // file also makes the build stale.
        long newest = newest(List.of(res, manifest, assets, aars.resolve("packages.txt")));
        Path stamp = gen.resolve(".aapt");
        // Skips only when the stamp, the apk and the compiled com/fenvenor/R.class all exist and
        // the stamp is no older than any input. Even then the test config is written again, so a
        // deleted testConfigDir comes back.
        if (Files.exists(stamp) && Files.exists(apk) && Files.exists(classes.resolve("com/fenvenor/R.class"))
                && Files.getLastModifiedTime(stamp).toMillis() >= newest) {
            writeTestConfig(testConfig, manifest, apk);
            return;
        }
        // Read before gen is wiped, so it can be compared with the R.txt that aapt writes next.
        String oldSymbols = Files.exists(gen.resolve("R.txt")) ? Files.readString(gen.resolve("R.txt")) : "";
        deleteTree(gen);
        Files.createDirectories(gen);
        Files.createDirectories(apk.getParent());
        // The order of the -S options sets priority: the app's res/ comes first, then each AAR's
        // res/, then the _ids directory that UnpackLibs writes. --auto-add-overlay lets the later
        // directories add resources the first one lacks. -J and --output-text-symbols both point
        // at gen, which is where the R.java files and R.txt read below come from.
        List<String> cmd = new ArrayList<>(List.of("aapt", "package", "-f", "-m", "--auto-add-overlay", "--no-version-vectors",
                "-M", manifest.toString(), "-I", framework, "-F", apk.toString(), "-J", gen.toString(),
                "--output-text-symbols", gen.toString(),
                "--extra-packages", String.join(":", APP_PACKAGES.subList(1, APP_PACKAGES.size())),
                "-S", res.toString()));
        if (Files.isDirectory(assets)) {
            cmd.add("-A");
            cmd.add(assets.toString());
        }
        for (Path d : aarDirs) {
            cmd.add("-S");
            cmd.add(d.toString());
        }
        cmd.add("-S");
        cmd.add(aars.resolve("_ids").toString());
        // stderr is merged into stdout, and all of it is read before waitFor, so aapt cannot block
        // on a full pipe. Its output is printed only when it fails.
        Process p = new ProcessBuilder(cmd).redirectErrorStream(true).start();
        String out = new String(p.getInputStream().readAllBytes());
        if (p.waitFor() != 0) {
            System.err.println(out);
            throw new IllegalStateException("aapt failed");
        }

        if (!Files.readString(gen.resolve("R.txt")).equals(oldSymbols)) {
            // javac inlines the R ids: with the ids changed, every class compiled against the old ones goes, so
            // that the compiler builds the app and its tests again.
            deleteTree(classes);
            deleteTree(testConfig);
        }
        // Each R.txt line reads "int type name value" or "int[] styleable name { ... }". The split
        // limit of 4 keeps a whole array in f[3], and the key is "type name". For example, "int
        // string app_name 0x7f0b0001" is stored under "string app_name".
        Map<String, String> finalIds = new HashMap<>();
        for (String line : Files.readAllLines(gen.resolve("R.txt"))) {
            String[] f = line.split(" ", 4);
            finalIds.put(f[1] + " " + f[2], line);
        }
        // Keyed by package in a TreeMap, so AAR dirs that share a package merge into one symbol
        // set and the R files come out in a fixed order.
        Map<String, Set<String>> symbolsByPackage = new TreeMap<>();
        for (Map.Entry<String, String> e : aarPackage.entrySet()) {
            Path rtxt = aars.resolve(e.getKey()).resolve("R.txt");
            if (!Files.exists(rtxt) || APP_PACKAGES.contains(e.getValue())) continue;
            Set<String> symbols = symbolsByPackage.computeIfAbsent(e.getValue(), k -> new TreeSet<>());
            for (String line : Files.readAllLines(rtxt)) {
                String[] f = line.split(" ", 4);
                // The length check skips blank or short lines of an AAR's R.txt. Only the type and
                // name are kept; the AAR's own numbers are replaced by aapt's final ids in
                // writeLibraryR.
                if (f.length == 4) symbols.add(f[1] + " " + f[2]);
            }
        }
        for (Map.Entry<String, Set<String>> e : symbolsByPackage.entrySet()) {
            // A package whose R.txt has no usable lines gets no R.java.
            if (e.getValue().isEmpty()) continue;
            writeLibraryR(gen, e.getKey(), e.getValue(), finalIds);
        }
        List<String> sources;
        // Picks up both aapt's R.java files and the library ones just written, since all of them
        // live under gen.
        try (Stream<Path> s = Files.walk(gen)) {
            sources = s.filter(x -> x.toString().endsWith(".java")).map(Path::toString).collect(Collectors.toList());
        }
        Files.createDirectories(classes);
        List<String> javac = new ArrayList<>(List.of("-nowarn", "-d", classes.toString()));
        javac.addAll(sources);
        // Uses the in-process compiler; null streams send its messages to System.out and
        // System.err.
        if (javax.tools.ToolProvider.getSystemJavaCompiler().run(null, null, null, javac.toArray(new String[0])) != 0) {
            throw new IllegalStateException("javac of the R classes failed");
        }
        writeTestConfig(testConfig, manifest, apk);
        // The stamp lives inside gen, which was deleted above, so if any step fails it is absent
        // and the next run does the full build again.
        Files.writeString(stamp, "");
    }

    /**
     * Writes gen/<pkg path>/R.java with one nested class per type, both sorted. A symbol that
     * aapt's R.txt lacks is skipped. An int[] value such as "{ 0x7f010001, 0x7f010002 }" is
     * written as "{0x7f010001, 0x7f010002}".
     */
    static void writeLibraryR(Path gen, String pkg, Set<String> symbols, Map<String, String> finalIds) throws IOException {
        Map<String, StringBuilder> byType = new TreeMap<>();
        for (String s : symbols) {
            String line = finalIds.get(s);
            if (line == null) continue;
            String[] f = line.split(" ", 4);
            String decl = f[0].equals("int[]")
                    ? "public static final int[] " + f[2] + " = " + f[3].replace("{ ", "{").replace(" }", "}") + ";"
                    : "public static final int " + f[2] + " = " + f[3] + ";";
            byType.computeIfAbsent(f[1], k -> new StringBuilder()).append("        ").append(decl).append('\n');
        }
        StringBuilder src = new StringBuilder("package " + pkg + ";\n\npublic final class R {\n");
        for (Map.Entry<String, StringBuilder> t : byType.entrySet()) {
            src.append("    public static final class ").append(t.getKey()).append(" {\n").append(t.getValue()).append("    }\n");
        }
        src.append("}\n");
        Path out = gen.resolve(pkg.replace('.', '/')).resolve("R.java");
        Files.createDirectories(out.getParent());
        Files.writeString(out, src);
    }

    /**
     * CLASS matches the nested class headers of an R.java. INT matches int fields with a hex or
     * decimal value; int[] fields never match, because "[" follows "int".
     */
    static final Pattern CLASS = Pattern.compile("static final class (\\w+)");
    static final Pattern INT = Pattern.compile("int (\\w+) = (0x[0-9a-fA-F]+|\\d+);");
    /**
     * Resource directories in which each file is one resource, named after the file.
     */
    static final Set<String> FILE_TYPES = Set.of("drawable", "layout", "menu", "mipmap", "navigation", "raw", "xml", "font", "anim", "color");

    /** Rewrites values/public.xml with the committed id of every resource res/ holds (all types but anim, attr, styleable). */
    static void pinIds(Path java, Path res) throws IOException {
        // Maps type to name to id. The TreeMaps keep the XML in sorted order, so its text changes
        // only when the ids or the resources present change. A name repeated in a later package
        // overwrites the earlier id.
        Map<String, Map<String, Integer>> committed = new TreeMap<>();
        for (String pkg : APP_PACKAGES) {
            Path r = java.resolve(pkg.replace('.', '/')).resolve("R.java");
            if (!Files.exists(r)) continue;
            // Holds the last class header seen; int fields before any header are ignored.
            String type = null;
            for (String line : Files.readAllLines(r)) {
                Matcher c = CLASS.matcher(line);
                if (c.find()) {
                    type = c.group(1);
                    continue;
                }
                Matcher m = INT.matcher(line);
                if (m.find() && type != null && !type.equals("anim") && !type.equals("attr") && !type.equals("styleable")) {
                    // Parsed as a long and then cast, so a hex id at or above 0x80000000 still
                    // reads. Integer.parseInt with radix 16 would reject it.
                    committed.computeIfAbsent(type, k -> new TreeMap<>()).put(m.group(1), (int) Long.parseLong(
                            m.group(2).startsWith("0x") ? m.group(2).substring(2) : m.group(2), m.group(2).startsWith("0x") ? 16 : 10));
                }
            }
        }
        // The one numeric id the code writes: dialogfragments/BetSlipDialogFragment's selected-tab font (bold, as the
        // other tabs of that version select R.font.bold_nunito), in the font type of the committed R classes.
        committed.computeIfAbsent("font", k -> new TreeMap<>()).put("bold_nunito", 0x7f080002);
        Map<String, String> present = presentResources(res);
        StringBuilder xml = new StringBuilder("<?xml version=\"1.0\" encoding=\"utf-8\"?>\n"
                + "<!-- Written by build/Aapt.java: the committed ids of the R.java files, for the resources res/ holds. -->\n<resources>\n");
        for (Map.Entry<String, Map<String, Integer>> t : committed.entrySet()) {
            for (Map.Entry<String, Integer> e : t.getValue().entrySet()) {
                // R field names use "_" where the resource name has ".", so present maps back to
                // the real name; a field "Theme_App" is written as name "Theme.App". Ids whose
                // resource res/ does not hold are skipped.
                String real = present.get(t.getKey() + "/" + e.getKey());
                if (real == null) continue;
                // %08x zero-pads to eight hex digits.
                xml.append(String.format("    <public type=\"%s\" name=\"%s\" id=\"0x%08x\"/>%n", t.getKey(), real, e.getValue()));
            }
        }
        xml.append("</resources>\n");
        Path pub = res.resolve("values/public.xml");
        // Writing only on a change leaves the file's mtime alone otherwise.
        if (!Files.exists(pub) || !Files.readString(pub).equals(xml.toString())) {
            Files.createDirectories(pub.getParent());
            Files.writeString(pub, xml);
        }
    }

    /** "type/R name" to the resource's own name, for each resource res/ holds. */
    static Map<String, String> presentResources(Path res) throws IOException {
        Map<String, String> present = new HashMap<>();
        if (!Files.isDirectory(res)) return present;
        // Group 1 is the tag and group 2 its attributes. For an item, the type comes from its type
        // attribute, and an item with no type is skipped.
        Pattern valueItem = Pattern.compile("<(color|dimen|string|style|item|bool|integer|array|string-array|integer-array|plurals)\\s+([^>]*?)/?>");
        Pattern name = Pattern.compile("name=\"([^\"]+)\"");
        Pattern type = Pattern.compile("type=\"([^\"]+)\"");
        try (Stream<Path> dirs = Files.list(res)) {
            for (Path dir : dirs.collect(Collectors.toList())) {
                // Qualifiers are dropped from the dir name, so "drawable-hdpi" counts as
                // "drawable" and "values-v21" as "values".
                String kind = dir.getFileName().toString().split("-")[0];
                try (Stream<Path> files = Files.list(dir)) {
                    for (Path f : files.collect(Collectors.toList())) {
                        String file = f.getFileName().toString();
                        if (kind.equals("values")) {
                            // Skipping the generated file keeps the pinning from reading its own
                            // output.
                            if (file.equals("public.xml")) continue;
                            Matcher m = valueItem.matcher(Files.readString(f));
                            while (m.find()) {
                                Matcher n = name.matcher(m.group(2));
                                if (!n.find()) continue;
                                String t = m.group(1);
                                if (t.equals("item")) {
                                    Matcher tt = type.matcher(m.group(2));
                                    if (!tt.find()) continue;
                                    t = tt.group(1);
                                }
                                // string-array and integer-array both land in the array type, as
                                // in R.
                                if (t.endsWith("array")) t = "array";
                                present.put(t + "/" + n.group(1).replace('.', '_'), n.group(1));
                            }
                        } else if (FILE_TYPES.contains(kind)) {
                            // The name is cut at the first dot, so "bg.9.png" becomes "bg".
                            String n = file.substring(0, file.indexOf('.'));
                            present.put(kind + "/" + n, n);
                        }
                    }
                }
            }
        }
        return present;
    }

    /**
     * Paths are written absolute, so the file reads the same from any working directory.
     */
    static void writeTestConfig(Path dir, Path manifest, Path apk) throws IOException {
        Path f = dir.resolve("com/android/tools/test_config.properties");
        Files.createDirectories(f.getParent());
        Files.writeString(f, "android_merged_manifest=" + manifest.toAbsolutePath() + "\n"
                + "android_resource_apk=" + apk.toAbsolutePath() + "\n"
                + "android_custom_package=com.fenvenor\n");
    }

    /**
     * Returns 0 when none of the roots exist. Directory mtimes count through each entry's parent.
     */
    static long newest(List<Path> roots) throws IOException {
        long t = 0;
        for (Path r : roots) {
            if (!Files.exists(r)) continue;
            try (Stream<Path> s = Files.walk(r)) {
                for (Path p : s.collect(Collectors.toList())) {
                    if (p.getFileName().toString().equals("public.xml")) continue;
                    t = Math.max(t, Files.getLastModifiedTime(p).toMillis());
                    t = Math.max(t, Files.getLastModifiedTime(p.getParent()).toMillis());
                }
            }
        }
        return t;
    }

    /**
     * The reverse order puts each child before its parent directory, so every directory is empty
     * by the time it is deleted.
     */
    static void deleteTree(Path p) throws IOException {
        if (!Files.exists(p)) return;
        try (Stream<Path> s = Files.walk(p)) {
            for (Path x : s.sorted(Comparator.reverseOrder()).collect(Collectors.toList())) Files.delete(x);
        }
    }
}
