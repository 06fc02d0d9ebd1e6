/*
 * Turns the AAR list in target/aars.txt into class files, rewritten resource folders and R sources
 * that a build without Gradle can compile against. main compares the sorted list with the stamp
 * kept in target/aar-res. Only when the list changed are the archives unpacked again, the
 * framework's attribute names loaded and each res folder rewritten; otherwise the earlier unpacked
 * copies are reused. The shared frameworkAttrs set must be filled by readFrameworkAttrs before
 * that rewrite, since dropUnknown and the attr-declaration rewrite both read it. After one aapt
 * call packages the app's and the AARs' resources, writeR turns aapt's single R.java into a merged
 * R and one thin R per package.
 */
import java.io.*;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import java.util.stream.*;
import java.util.zip.*;

/**
 * Build step run by exec-maven-plugin as a single-file program (no Gradle here):
 * unpacks each AAR's classes into target/classes, copies its res/ aside in a form that Debian's aapt v1
 * reads, packages the app's and the AARs' resources into target/resources.ap_, writes one R class for
 * the whole app and, per library and module package, a small R whose inner classes extend it, and
 * writes the config through which Robolectric finds the resources.
 * Arguments: project dir, framework-res.apk, comma separated module packages that get an R.
 */
public class PrepareAndroid {
    static Path target;
    /**
     * Attribute names from the framework's android:attr table, without the prefix. main fills it
     * just before the resource rewrite, and any android: name missing from it is dropped or
     * renamed there.
     */
    static Set<String> frameworkAttrs = new HashSet<>();

    public static void main(String[] args) throws Exception {
        Path base = Paths.get(args[0]);
        String framework = args[1];
        target = base.resolve("target");
        Path classes = Files.createDirectories(target.resolve("classes"));
        Path aarRes = target.resolve("aar-res");
        // aars.txt holds AAR paths joined by the platform path separator (':' on Unix). Empty
        // pieces are dropped, and the list is sorted so the stamp comparison does not depend on
        // listing order.
        List<String> aars = Arrays.stream(Files.readString(target.resolve("aars.txt")).trim().split(File.pathSeparator))
                .filter(s -> !s.isEmpty()).sorted().collect(Collectors.toList());
        Path stamp = aarRes.resolve("aars.txt");
        // The module packages from the argument start the set; the TreeSet keeps them sorted and
        // keeps one copy when an AAR declares a package already there.
        Set<String> packages = new TreeSet<>(Arrays.asList(args[2].split(",")));
        List<Path> resDirs = new ArrayList<>();
        // A run is fresh when no stamp exists or the sorted list changed. For example, adding one
        // AAR changes the joined text, so all of aar-res is wiped and every AAR is unpacked and
        // rewritten again; files already copied into target/classes are left in place.
        boolean fresh = !Files.exists(stamp) || !Files.readString(stamp).equals(String.join("\n", aars));
        if (fresh) deleteTree(aarRes);
        for (String aar : aars) {
            // Each AAR gets a folder named after its file with .aar removed, e.g. foo-1.0.aar
            // becomes aar-res/foo-1.0.
            Path out = aarRes.resolve(Paths.get(aar).getFileName().toString().replace(".aar", ""));
            if (fresh) unpack(Paths.get(aar), classes, out);
            // The manifest is read on every run, fresh or not, so a reused run relies on the copy
            // unpacked earlier. A manifest without a package attribute adds no package.
            String manifest = Files.readString(out.resolve("AndroidManifest.xml"));
            Matcher m = Pattern.compile("package=\"([^\"]+)\"").matcher(manifest);
            if (m.find()) packages.add(m.group(1));
            // An AAR without res/ still contributes its package but no -S folder.
            if (Files.isDirectory(out.resolve("res"))) resDirs.add(out.resolve("res"));
        }
        if (fresh) {
            readFrameworkAttrs(framework);
            for (Path res : resDirs) fixResources(res);
            // The stamp is written only after every folder was rewritten. Since the stamp lives
            // inside aar-res, which a fresh run deletes first, a run that fails midway leaves no
            // stamp and the next run is fresh again.
            Files.writeString(stamp, String.join("\n", aars));
        }
        Path manifest = base.resolve("src/main/AndroidManifest.xml");
        Matcher pm = Pattern.compile("package=\"([^\"]+)\"").matcher(Files.readString(manifest));
        pm.find();
        String appPackage = pm.group(1);
        Path gen = target.resolve("generated-sources/r");
        // Generated R sources and aapt's scratch output are rebuilt on every run, so a package
        // dropped from the set leaves no stale R behind.
        deleteTree(gen);
        Path rTmp = target.resolve("r-tmp");
        deleteTree(rTmp);
        Files.createDirectories(rTmp);
        // -f overwrites the .ap_, -I links against the framework APK, and -J makes aapt write
        // R.java into rTmp. --auto-add-overlay lets the later -S folders add resources that
        // earlier folders lack; the app's own res comes first and the AARs' folders follow in
        // sorted order.
        List<String> cmd = new ArrayList<>(List.of("aapt", "package", "-f", "--auto-add-overlay", "--no-version-vectors",
                "-M", manifest.toString(), "-I", framework, "-F", target.resolve("resources.ap_").toString(),
                "-J", rTmp.toString(), "-S", base.resolve("src/main/res").toString()));
        for (Path res : resDirs) {
            cmd.add("-S");
            cmd.add(res.toString());
        }
        // run throws on a non-zero exit, so writeR only runs after aapt succeeded.
        run(cmd);
        writeR(rTmp, gen, appPackage, packages);
        // The properties go under target/classes at com/android/tools so they are on the test
        // class path, where Robolectric looks them up. The paths are absolute, so the tests'
        // working directory does not matter.
        Path config = Files.createDirectories(classes.resolve("com/android/tools"));
        Files.writeString(config.resolve("test_config.properties"),
                "android_merged_manifest=" + manifest.toAbsolutePath() + "\n"
                        + "android_resource_apk=" + target.resolve("resources.ap_").toAbsolutePath() + "\n"
                        + "android_custom_package=" + appPackage + "\n");
    }

    /** Classes and jars inside go to the class path; res and the manifest go aside for aapt. */
    static void unpack(Path aar, Path classes, Path out) throws IOException {
        Files.createDirectories(out);
        try (ZipFile zip = new ZipFile(aar.toFile())) {
            for (ZipEntry e : Collections.list(zip.entries())) {
                String name = e.getName();
                if (e.isDirectory()) continue;
                // classes.jar and any jar under libs/ are expanded entry by entry into the shared
                // classes folder. A later AAR in main's sorted order overwrites same-named classes
                // from an earlier one.
                if (name.equals("classes.jar") || (name.startsWith("libs/") && name.endsWith(".jar"))) {
                    try (ZipInputStream jar = new ZipInputStream(zip.getInputStream(e))) {
                        for (ZipEntry c; (c = jar.getNextEntry()) != null; ) {
                            // && binds tighter than ||, so this skips directories and META-INF
                            // files but keeps META-INF/services/, where service-loader
                            // registrations live.
                            if (c.isDirectory() || c.getName().startsWith("META-INF/") && !c.getName().startsWith("META-INF/services/")) continue;
                            Path p = classes.resolve(c.getName());
                            Files.createDirectories(p.getParent());
                            // Files.copy reads the ZipInputStream only to the end of the current
                            // entry and leaves it open, so getNextEntry can move on to the next
                            // one.
                            Files.copy(jar, p, StandardCopyOption.REPLACE_EXISTING);
                        }
                    }
                } else if (name.startsWith("res/") || name.equals("AndroidManifest.xml")) {
                    // Any entry that is neither a jar, res/ nor the manifest is not copied.
                    Path p = out.resolve(name);
                    Files.createDirectories(p.getParent());
                    try (InputStream in = zip.getInputStream(e)) {
                        Files.copy(in, p, StandardCopyOption.REPLACE_EXISTING);
                    }
                }
            }
        }
    }

    /**
     * Reads aapt's whole text dump of the framework APK before waitFor, so the process cannot
     * stall on a full pipe, and collects each name between android:attr/ and the next colon, e.g.
     * a line containing android:attr/layout_width: adds layout_width.
     */
    static void readFrameworkAttrs(String framework) throws Exception {
        Process p = new ProcessBuilder("aapt", "dump", "resources", framework).redirectErrorStream(true).start();
        Matcher m = Pattern.compile("android:attr/(\\w+):").matcher(new String(p.getInputStream().readAllBytes()));
        while (m.find()) frameworkAttrs.add(m.group(1));
        p.waitFor();
    }

    /**
     * Rewrites what aapt v1 (API 29) rejects: folders for API 30 and later, &lt;macro&gt; (inlined),
     * &lt;id&gt; tags, android attributes it does not know, duplicate attrs in one styleable and
     * percentage dimens.
     */
    static void fixResources(Path res) throws IOException {
        List<Path> dirs;
        try (Stream<Path> s = Files.list(res)) {
            dirs = s.collect(Collectors.toList());
        }
        for (Path dir : dirs) {
            Matcher v = Pattern.compile("-v(\\d+)").matcher(dir.getFileName().toString());
            // A qualifier folder for API 30 or higher is deleted, e.g. values-v31 or
            // drawable-night-v30, while values-v29 stays.
            if (v.find() && Integer.parseInt(v.group(1)) >= 30) deleteTree(dir);
        }
        // Macros are collected from every file first, so a reference resolves even when its macro
        // is declared in another file of the same res folder.
        Map<String, String> macros = new HashMap<>();
        List<Path> files;
        try (Stream<Path> s = Files.walk(res)) {
            files = s.filter(f -> f.toString().endsWith(".xml")).collect(Collectors.toList());
        }
        Pattern macro = Pattern.compile("<macro name=\"([^\"]+)\">([^<]*)</macro>\\s*");
        for (Path f : files) {
            Matcher m = macro.matcher(Files.readString(f));
            while (m.find()) macros.put(m.group(1), m.group(2).trim());
        }
        Pattern macroRef = Pattern.compile("@macro/(\\w+)");
        Pattern androidAttr = Pattern.compile("\\s+android:(\\w+)=\"[^\"]*\"");
        Pattern androidItem = Pattern.compile("\\s*<item name=\"android:(\\w+)\"[^>]*>[^<]*</item>");
        Pattern androidDecl = Pattern.compile("\\s*<attr name=\"android:(\\w+)\"[^>]*/>");
        Pattern styleable = Pattern.compile("(<declare-styleable[^>]*>)(.*?)(</declare-styleable>)", Pattern.DOTALL);
        Pattern percent = Pattern.compile("<dimen name=\"(\\w+)\">([\\d.]+%)</dimen>");
        Set<String> ids = new TreeSet<>();
        for (Path f : files) {
            String text = Files.readString(f);
            // Macro declarations are removed, then @macro/name references are replaced five times
            // over. A macro whose value refers to another macro therefore ends as plain text for
            // chains up to five deep, and an unknown name is left as written.
            String fixed = macro.matcher(text).replaceAll("");
            for (int i = 0; i < 5; i++) {
                fixed = macroRef.matcher(fixed).replaceAll(r -> Matcher.quoteReplacement(macros.getOrDefault(r.group(1), r.group())));
            }
            // An <id name="x"/> tag becomes an id item, and a format attribute written before the
            // name of an android: attr is removed so androidDecl can match that declaration.
            fixed = fixed.replaceAll("<id name=\"(\\w+)\"\\s*/>", "<item type=\"id\" name=\"$1\"/>")
                    .replaceAll("<attr format=\"\\w+\" name=\"android:", "<attr name=\"android:");
            Matcher newId = Pattern.compile("@\\+id/(\\w+)").matcher(fixed);
            while (newId.find()) ids.add(newId.group(1));
            // Each android:X="..." attribute and each style <item name="android:X"> is removed
            // along with its leading whitespace when X is not a framework attribute; for example,
            // android:foo="1" disappears if foo is not in the dump.
            fixed = dropUnknown(androidAttr, fixed);
            fixed = dropUnknown(androidItem, fixed);
            // The classes still read Styleable_android_X: a plain attr named android_X keeps that field.
            fixed = androidDecl.matcher(fixed).replaceAll(r -> frameworkAttrs.contains(r.group(1)) ? Matcher.quoteReplacement(r.group())
                    : Matcher.quoteReplacement(r.group().replaceAll(" format=\"[^\"]*\"", "")
                    .replace("android:", "android_").replace("/>", " format=\"reference|float|dimension|color|string|boolean|integer|fraction\"/>")));
            // A percentage dimen such as <dimen name="w">50%</dimen> becomes an item of type
            // dimen, with fraction format, holding 50%.
            fixed = percent.matcher(fixed).replaceAll("<item name=\"$1\" type=\"dimen\" format=\"fraction\">$2</item>");
            // Non-greedy .*? with DOTALL keeps each match to one styleable. Inside it, a
            // self-closing one-line <attr> whose name already appeared is dropped and the first
            // occurrence stays. An attr written with a body is neither dropped nor counted,
            // because the short-circuit skips seen.add for it.
            fixed = styleable.matcher(fixed).replaceAll(r -> {
                Set<String> seen = new HashSet<>();
                StringBuilder body = new StringBuilder();
                for (String line : r.group(2).split("\n")) {
                    Matcher a = Pattern.compile("<attr name=\"([^\"]+)\"").matcher(line);
                    if (a.find() && line.trim().endsWith("/>") && !seen.add(a.group(1))) continue;
                    body.append(line).append("\n");
                }
                return Matcher.quoteReplacement(r.group(1) + body + r.group(3));
            });
            // A file is written back only when its text changed, so untouched files keep their
            // modification times.
            if (!fixed.equals(text)) Files.writeString(f, fixed);
        }
        // Layouts may name an id before the line that adds it, which aapt v1 refuses: declare them all.
        StringBuilder idValues = new StringBuilder("<resources>\n");
        // The TreeSet yields each collected id once, in sorted order; with no ids the file holds
        // an empty resources element.
        for (String id : ids) idValues.append("<item type=\"id\" name=\"").append(id).append("\"/>\n");
        Files.createDirectories(res.resolve("values"));
        Files.writeString(res.resolve("values/ids_declared.xml"), idValues + "</resources>\n");
    }

    /**
     * Replaces each match of p with nothing unless group 1 is a framework attribute name;
     * quoteReplacement keeps any $ or backslash in the kept text literal.
     */
    static String dropUnknown(Pattern p, String text) {
        return p.matcher(text).replaceAll(r -> frameworkAttrs.contains(r.group(1)) ? Matcher.quoteReplacement(r.group()) : "");
    }

    /** One R with every resource, its inner classes left open; each package's R extends them. */
    static void writeR(Path rTmp, Path gen, String appPackage, Set<String> packages) throws IOException {
        Path full;
        try (Stream<Path> s = Files.walk(rTmp)) {
            // The first R.java found under rTmp is used, and orElseThrow fails the build when aapt
            // wrote none.
            full = s.filter(f -> f.getFileName().toString().equals("R.java")).findFirst().orElseThrow();
        }
        String allPackage = appPackage + ".merged";
        // The merged R is placed in <app package>.merged. Dropping final from its inner classes is
        // what lets each package's R extend them.
        String text = Files.readString(full)
                .replaceFirst("package [\\w.]+;", "package " + allPackage + ";")
                .replace("public static final class", "public static class")
                .replaceAll("(?s)/\\*.*?\\*/", "");
        Path allDir = Files.createDirectories(gen.resolve(allPackage.replace('.', '/')));
        Files.writeString(allDir.resolve("R.java"), text);
        List<String> types = new ArrayList<>();
        // The inner class names, such as id or layout, are read back from the rewritten text, so
        // each package's R mirrors exactly the types aapt produced.
        Matcher m = Pattern.compile("public static class (\\w+)").matcher(text);
        while (m.find()) types.add(m.group(1));
        for (String pkg : packages) {
            // Each package in the set gets an R whose inner classes inherit every static constant.
            // For example, <pkg>.R.id.foo resolves to the merged R's id.foo.
            StringBuilder r = new StringBuilder("package " + pkg + ";\n\npublic final class R {\n");
            for (String t : types) {
                r.append("  public static final class ").append(t).append(" extends ").append(allPackage)
                        .append(".R.").append(t).append(" {}\n");
            }
            r.append("}\n");
            Path dir = Files.createDirectories(gen.resolve(pkg.replace('.', '/')));
            Files.writeString(dir.resolve("R.java"), r.toString());
        }
    }

    /**
     * Output goes straight to this process's console. On a non-zero exit the message names only
     * the first two words, e.g. "failed: aapt package".
     */
    static void run(List<String> cmd) throws Exception {
        Process p = new ProcessBuilder(cmd).inheritIO().start();
        if (p.waitFor() != 0) throw new IllegalStateException("failed: " + String.join(" ", cmd.subList(0, 2)));
    }

    /**
     * Reverse-sorted walk order puts children before their parents, so each directory is already
     * empty when it is deleted; a missing dir is a no-op.
     */
    static void deleteTree(Path dir) throws IOException {
        if (!Files.exists(dir)) return;
        try (Stream<Path> s = Files.walk(dir)) {
            for (Path p : s.sorted(Comparator.reverseOrder()).collect(Collectors.toList())) Files.delete(p);
        }
    }
}
