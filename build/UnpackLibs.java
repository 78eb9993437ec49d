// Build helper, run by maven-antrun as a single-file program.
// Usage: UnpackLibs <libsDir> <classesDir> [<aarsDir> | --keep]
// Merges the classes of every jar and AAR in libsDir (an AAR's classes.jar and libs/*.jar) into classesDir.
// With --keep, a class classesDir already holds is kept (classes only: for libraries that repeat some of it).
// With aarsDir, also unpacks each AAR there (res/, R.txt, AndroidManifest.xml) with its resources rewritten into
// what Debian's aapt 1 reads, and writes aarsDir/_ids/values/ids.xml declaring the ids the AAR layouts use
// as @id/x without declaring them, plus aarsDir/packages.txt (one "dir package" line per AAR).
import java.io.*;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import java.util.stream.*;
import java.util.zip.*;

/**
 * Merges library classes into one tree and, with an aars dir, prepares the AAR resources that Aapt
 * reads.
 */
public class UnpackLibs {
    /**
     * Set once in main and read by mergeJar.
     */
    static boolean keep;

    /**
     * A third argument is --keep or, otherwise, the aars dir; the two never come together.
     */
    public static void main(String[] args) throws Exception {
        Path libs = Paths.get(args[0]);
        Path classes = Paths.get(args[1]);
        keep = args.length > 2 && args[2].equals("--keep");
        Path aars = args.length > 2 && !keep ? Paths.get(args[2]) : null;
        List<Path> inputs;
        try (Stream<Path> s = Files.list(libs)) {
            // Sorted, so the merge order is fixed. Without --keep, a later jar overwrites a class
            // of the same path from an earlier one.
            inputs = s.filter(p -> p.toString().endsWith(".jar") || p.toString().endsWith(".aar")).sorted().collect(Collectors.toList());
        }
        // The stamp is named after the libs dir, so several libs dirs can be merged into the same
        // classesDir, each with its own stamp.
        Path stamp = classes.resolve(".unpacked-" + libs.getFileName());
        // One "file:size" line per input, for example "a.jar:1200\nb.aar:5400". Any change of
        // name, count or size reruns the merge.
        String key = inputs.stream().map(p -> p.getFileName() + ":" + p.toFile().length()).collect(Collectors.joining("\n"));
        if (Files.exists(stamp) && Files.readString(stamp).equals(key) && (aars == null || Files.exists(aars.resolve("packages.txt")))) {
            return;
        }
        Files.createDirectories(classes);
        // Service files of the same path are concatenated across every jar instead of overwriting
        // each other, so all providers stay listed.
        Map<String, StringBuilder> services = new TreeMap<>();
        StringBuilder packages = new StringBuilder();
        for (Path in : inputs) {
            String name = in.getFileName().toString();
            if (name.endsWith(".jar")) {
                try (InputStream is = Files.newInputStream(in)) {
                    mergeJar(is, classes, services);
                }
                continue;
            }
            try (ZipFile zip = new ZipFile(in.toFile())) {
                Path dir = aars == null ? null : aars.resolve(name.substring(0, name.length() - 4));
                for (ZipEntry e : Collections.list(zip.entries())) {
                    if (e.isDirectory()) continue;
                    String n = e.getName();
                    if (n.equals("classes.jar") || (n.startsWith("libs/") && n.endsWith(".jar"))) {
                        try (InputStream is = zip.getInputStream(e)) {
                            mergeJar(is, classes, services);
                        }
                    } else if (dir != null && (n.startsWith("res/") || n.equals("R.txt") || n.equals("AndroidManifest.xml"))) {
                        Path out = dir.resolve(n);
                        Files.createDirectories(out.getParent());
                        try (InputStream is = zip.getInputStream(e)) {
                            Files.copy(is, out, StandardCopyOption.REPLACE_EXISTING);
                        }
                    }
                }
                // An AAR whose manifest has no package attribute gets no packages.txt line.
                if (dir != null && Files.exists(dir.resolve("AndroidManifest.xml"))) {
                    Matcher m = Pattern.compile("package=\"([^\"]+)\"").matcher(Files.readString(dir.resolve("AndroidManifest.xml")));
                    if (m.find()) packages.append(dir.getFileName()).append(' ').append(m.group(1)).append('\n');
                }
            }
        }
        for (Map.Entry<String, StringBuilder> s : services.entrySet()) {
            Path out = classes.resolve(s.getKey());
            Files.createDirectories(out.getParent());
            Files.writeString(out, s.getValue());
        }
        // packages.txt is written after the resources are fixed, and the stamp last, so a failure
        // leaves the up-to-date check false on the next run.
        if (aars != null) {
            fixResources(aars);
            Files.writeString(aars.resolve("packages.txt"), packages);
        }
        Files.writeString(stamp, key);
    }

    /**
     * Drops the jar manifest, signature files, module-info and versioned entries before copying.
     * Files.copy reads only the current entry's bytes.
     */
    static void mergeJar(InputStream is, Path classes, Map<String, StringBuilder> services) throws IOException {
        ZipInputStream zin = new ZipInputStream(is);
        for (ZipEntry e; (e = zin.getNextEntry()) != null; ) {
            String n = e.getName();
            if (e.isDirectory() || n.equals("META-INF/MANIFEST.MF") || n.matches("META-INF/[^/]+\\.(SF|RSA|DSA)")
                    || n.endsWith("module-info.class") || n.startsWith("META-INF/versions/")) continue;
            if (n.startsWith("META-INF/services/")) {
                services.computeIfAbsent(n, k -> new StringBuilder())
                        .append(new String(zin.readAllBytes(), StandardCharsets.UTF_8)).append('\n');
                continue;
            }
            Path out = classes.resolve(n);
            if (keep && Files.exists(out)) continue;
            Files.createDirectories(out.getParent());
            Files.copy(zin, out, StandardCopyOption.REPLACE_EXISTING);
        }
    }

    /** Rewrites what aapt 1 rejects and declares in values the ids the AAR resources use as @id/x. */
    static void fixResources(Path aars) throws IOException {
        Set<String> declared = new TreeSet<>();
        Set<String> used = new TreeSet<>();
        // Turns a self-closing <id name="x"/> into <item type="id" name="x"/>.
        Pattern idTag = Pattern.compile("<id\\s+name=\"([^\"]+)\"\\s*/>");
        Pattern styleable = Pattern.compile("(<declare-styleable[\\s\\S]*?</declare-styleable>)");
        // Inside a declare-styleable, an attr that names an android: attribute loses its format.
        // For example, <attr name="android:textColor" format="color"/> becomes <attr
        // name="android:textColor"/>.
        Pattern androidFormat = Pattern.compile("<attr\\s+(?:format=\"[^\"]*\"\\s+)?(name=\"android:[^\"]+\")(?:\\s+format=\"[^\"]*\")?");
        // Counts only "@id/x" references; "@+id/x" defines its id and does not match.
        Pattern atId = Pattern.compile("\"@id/([A-Za-z0-9_.]+)\"");
        // The two alternatives cover type before name and name before type; exactly one group is
        // set per match.
        Pattern itemId = Pattern.compile("<item\\s+[^>]*type=\"id\"[^>]*name=\"([^\"]+)\"|<item\\s+[^>]*name=\"([^\"]+)\"[^>]*type=\"id\"");
        List<Path> xmls;
        try (Stream<Path> s = Files.walk(aars)) {
            // Depends on "/" as the path separator.
            xmls = s.filter(p -> p.toString().endsWith(".xml") && p.toString().contains("/res/")).collect(Collectors.toList());
        }
        for (Path p : xmls) {
            String text = Files.readString(p);
            String orig = text;
            // Ids are collected as declared only from values dirs, but used ids are collected from
            // every resource XML.
            if (p.getParent().getFileName().toString().startsWith("values")) {
                text = idTag.matcher(text).replaceAll("<item type=\"id\" name=\"$1\"/>");
                Matcher m = styleable.matcher(text);
                StringBuilder sb = new StringBuilder();
                while (m.find()) {
                    // quoteReplacement keeps any "$" or "\" in the text from being read as a group
                    // reference.
                    m.appendReplacement(sb, Matcher.quoteReplacement(androidFormat.matcher(m.group(1)).replaceAll("<attr $1")));
                }
                m.appendTail(sb);
                text = sb.toString();
                Matcher ids = itemId.matcher(text);
                while (ids.find()) declared.add(ids.group(1) != null ? ids.group(1) : ids.group(2));
            }
            Matcher m = atId.matcher(text);
            while (m.find()) used.add(m.group(1));
            if (!text.equals(orig)) Files.writeString(p, text);
        }
        // ids.xml is written even when it ends up empty, since Aapt always passes _ids to aapt.
        used.removeAll(declared);
        StringBuilder ids = new StringBuilder("<?xml version=\"1.0\" encoding=\"utf-8\"?>\n<resources>\n");
        for (String id : used) ids.append("    <item type=\"id\" name=\"").append(id).append("\"/>\n");
        ids.append("</resources>\n");
        Path out = aars.resolve("_ids/values/ids.xml");
        Files.createDirectories(out.getParent());
        Files.writeString(out, ids);
    }
}
