// JDK single-file program run by exec-maven-plugin (generate-sources): java AndroidResources.java key=value...
// 1. unpack the AARs listed by dependency:build-classpath; classes.jar + libs/*.jar -> target/classes
//    (test-scope AARs -> target/test-classes)
// 2. rewrite library resources that aapt2 accepts but Debian's aapt (Android 10) rejects
// 3. aapt: R.java for the app + every library package, resources apk for Robolectric
// 4. compile all R.java into target/classes (kotlinc/javac then only see .class files)
import java.io.*;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import java.util.stream.*;
import java.util.zip.*;
import javax.tools.*;

public class AndroidResources {
  /**
   * Every key=value argument, read by key in main and the helpers; a key they use but the build
   * did not pass comes back null and throws at its first use in Paths.get, split or parseInt.
   */
  static final Map<String, String> opt = new HashMap<>();
  static int rewrites;

  public static void main(String[] args) throws Exception {
    // Splits at the first '=', so "gen=a=b" gives key gen and value a=b; an argument with no '='
    // throws, and a repeated key keeps its last value.
    for (String a : args) opt.put(a.substring(0, a.indexOf('=')), a.substring(a.indexOf('=') + 1));
    long t0 = System.currentTimeMillis();
    Path work = Paths.get(opt.get("work")), gen = Paths.get(opt.get("gen")), aars = work.resolve("aars");
    Path classes = Paths.get(opt.get("classes")), testClasses = Paths.get(opt.get("testClasses"));
    // Unpacked AARs and generated sources are wiped so nothing from an earlier run is reused; the
    // class output directories are only created, never cleared here.
    delete(aars); delete(gen);
    for (Path p : List.of(aars, gen, classes, testClasses)) Files.createDirectories(p);

    List<Path> res = new ArrayList<>(), libRes = new ArrayList<>(), assets = new ArrayList<>();
    List<Path> mainAars = list("mainAars"), testAars = list("testAars");
    if (Files.isDirectory(Paths.get(opt.get("res")))) res.add(Paths.get(opt.get("res")));          // app first: first -S wins
    if (Files.isDirectory(Paths.get(opt.get("assets")))) assets.add(Paths.get(opt.get("assets")));
    Set<String> packages = new LinkedHashSet<>();
    for (Path aar : mainAars) {
      Path dir = aars.resolve(aar.getFileName().toString().replaceAll("\\.aar$", ""));
      unzip(aar, dir);
      // pkg is null when the AAR has no manifest or its manifest has no package attribute;
      // copyClasses then skips the R scan and the library gets no R class.
      String pkg = manifestPackage(dir.resolve("AndroidManifest.xml"));
      boolean usesOwnR = copyClasses(dir, classes, pkg);
      boolean hasRes = Files.isDirectory(dir.resolve("res")) && walk(dir.resolve("res")).anyMatch(Files::isRegularFile);
      if (hasRes) { sanitize(dir.resolve("res")); libRes.add(dir.resolve("res")); }
      if (Files.isDirectory(dir.resolve("assets"))) assets.add(dir.resolve("assets"));
      if (pkg != null && (hasRes || usesOwnR)) packages.add(pkg);   // these libraries need an R class
    }
    // Test AARs add classes only: resources, assets and the R scan are skipped, and the test-
    // prefix keeps their directory apart from a main AAR with the same file name.
    for (Path aar : testAars) {
      Path dir = aars.resolve("test-" + aar.getFileName().toString().replaceAll("\\.aar$", ""));
      unzip(aar, dir);
      copyClasses(dir, testClasses, null);
    }
    res.addAll(libRes);
    // aapt already writes R for the manifest's own package, so it leaves the extras; a manifest
    // without a package makes this remove nothing.
    packages.remove(manifestPackage(Paths.get(opt.get("manifest"))));
    packages.removeAll(List.of(opt.get("ownR").split(":")));          // R classes the project ships itself
    packages.addAll(List.of(opt.get("extraPackages").split(":")));    // more names for the app's own R

    List<String> cmd = new ArrayList<>(List.of(opt.get("aapt"), "package", "-f", "-m", "--auto-add-overlay", "--no-version-vectors",
        "-M", opt.get("manifest"), "-I", opt.get("framework"), "-J", gen.toString(), "-F", opt.get("apk")));
    // aapt writes one more R.java per listed package, in the order the libraries were first seen,
    // with duplicates already dropped by the LinkedHashSet.
    if (!packages.isEmpty()) cmd.addAll(List.of("--extra-packages", String.join(":", packages)));
    for (Path r : res) cmd.addAll(List.of("-S", r.toString()));
    for (Path a : assets) cmd.addAll(List.of("-A", a.toString()));
    // Joined with backslash-newline so it reads, and reruns, as a shell command; the failure
    // message points to it.
    Files.write(work.resolve("aapt-command.txt"), List.of(String.join(" \\\n  ", cmd)));
    long t1 = System.currentTimeMillis();
    // stderr is merged into stdout and read to the end before waitFor, so aapt cannot block on a
    // full pipe; its output is printed only when it exits non-zero.
    Process p = new ProcessBuilder(cmd).redirectErrorStream(true).start();
    String out = new String(p.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
    if (p.waitFor() != 0) fail(out + "\naapt failed; command in " + work.resolve("aapt-command.txt"));
    long t2 = System.currentTimeMillis();

    // Path.endsWith compares whole name elements, so only files named exactly R.java are taken,
    // not names such as FooR.java.
    List<File> rFiles = walk(gen).filter(f -> f.endsWith("R.java")).map(Path::toFile).collect(Collectors.toList());
    JavaCompiler javac = ToolProvider.getSystemJavaCompiler();
    try (StandardJavaFileManager fm = javac.getStandardFileManager(null, null, StandardCharsets.UTF_8)) {
      // R classes land in the same classes directory as the unpacked AAR classes; -implicit:none
      // and -proc:none keep javac from emitting other class files or running annotation
      // processors.
      List<String> o = List.of("-d", classes.toString(), "-g:none", "-nowarn", "-proc:none", "-implicit:none", "--release", opt.get("release"));
      if (!javac.getTask(null, fm, null, o, null, fm.getJavaFileObjectsFromFiles(rFiles)).call()) fail("compiling R.java failed");
    }
    System.out.printf("[android] %d AARs (+%d test), %d with res, %d aapt1 rewrites, R for app + %d libs; aapt %d ms, R javac %d ms, total %d ms%n",
        mainAars.size(), testAars.size(), libRes.size(), rewrites, packages.size(),
        t2 - t1, System.currentTimeMillis() - t2, System.currentTimeMillis() - t0);
  }

  // ---------- aapt1 compatibility rewrites (on the unpacked copy only) ----------
  static final Pattern API_DIR = Pattern.compile("-v(\\d+)(?:-|$)");
  static final Pattern ID_TAG = Pattern.compile("<id\\s+name=\"([^\"]+)\"\\s*(?:/>|>\\s*</id>)");
  static final Pattern FRACTION_DIMEN = Pattern.compile("<dimen\\s+name=\"([^\"]+)\"\\s*>\\s*(-?[0-9.]+%p?)\\s*</dimen>");
  static final Pattern ATTR_TAG = Pattern.compile("<attr\\b[^>]*?/?>"), FORMAT = Pattern.compile("\\s+format=\"[^\"]*\"");

  static void sanitize(Path res) throws IOException {
    // res/values-v31 etc. use android: symbols missing from the API-29 framework-res (@android:color/system_neutral1_1000)
    for (Path d : walk(res).filter(d -> d.getParent().equals(res)).collect(Collectors.toList())) {
      // With maxApi 29, values-night-v31 matches with 31 > 29 and is deleted, while values-v21
      // stays; only direct children of res are tested.
      Matcher m = API_DIR.matcher(d.getFileName().toString());
      if (m.find() && Integer.parseInt(m.group(1)) > Integer.parseInt(opt.get("maxApi"))) { delete(d); rewrites++; }
    }
    for (Path f : walk(res).filter(f -> f.toString().endsWith(".xml")).collect(Collectors.toList())) {
      String src = Files.readString(f), dst = src;
      if (f.getParent().getFileName().toString().startsWith("values")) {
        dst = ID_TAG.matcher(dst).replaceAll("<item type=\"id\" name=\"$1\"/>");              // "Found tag id where item is expected"
        // Only a bare number ending in % or %p matches: <dimen name="w">50%p</dimen> becomes a
        // fraction item, while 16dp is left as a dimen.
        dst = FRACTION_DIMEN.matcher(dst).replaceAll("<item name=\"$1\" type=\"dimen\" format=\"fraction\">$2</item>"); // "Fraction types not allowed"
        // Every <attr> start or empty tag is matched, but only those naming an android: attribute
        // lose their format; quoteReplacement keeps a $ or backslash in a kept tag from being read
        // as a group reference.
        dst = ATTR_TAG.matcher(dst).replaceAll(m -> Matcher.quoteReplacement(  // <attr name="android:alpha" format="float"/> in a
            m.group().contains("name=\"android:") ? FORMAT.matcher(m.group()).replaceAll("") : m.group())); // styleable: "already been defined"
      } else {
        // Every "@id/ reference in any non-values XML file turns into "@+id/, which declares the
        // id where it is used.
        dst = dst.replace("\"@id/", "\"@+id/");   // "No resource found": aapt1 cannot see an id declared later in the same file
      }
      // Counted once per changed file, however many replacements it received.
      if (!dst.equals(src)) { Files.writeString(f, dst); rewrites++; }
    }
  }

  // ---------- helpers ----------
  static List<Path> list(String key) throws IOException {   // dependency:build-classpath output
    Path file = Paths.get(opt.get(key));
    String s = Files.exists(file) ? Files.readString(file).trim() : "";
    // A missing or blank file gives an empty list; otherwise entries are split on the platform
    // path separator, quoted so it matches literally.
    return s.isEmpty() ? new ArrayList<>() : Arrays.stream(s.split(Pattern.quote(File.pathSeparator))).map(Paths::get).collect(Collectors.toList());
  }

  static String manifestPackage(Path manifest) throws IOException {
    if (!Files.exists(manifest)) return null;
    // Reads the package attribute of the first <manifest> tag: the \s rules out names like
    // xpackage, and [^>] keeps the match inside that tag; null when the file or the attribute is
    // missing.
    Matcher m = Pattern.compile("<manifest\\b[^>]*?\\spackage=\"([^\"]+)\"", Pattern.DOTALL).matcher(Files.readString(manifest));
    return m.find() ? m.group(1) : null;
  }

  static void unzip(Path zip, Path dest) throws IOException {
    try (ZipInputStream in = new ZipInputStream(new BufferedInputStream(Files.newInputStream(zip)))) {
      for (ZipEntry e; (e = in.getNextEntry()) != null; ) if (!e.isDirectory()) write(dest, e.getName(), in.readAllBytes());
    }
  }

  /** Copies classes.jar + libs/*.jar into dest; returns true if a class references pkg.R ("pkg/R$..." or "Lpkg/R;"). */
  static boolean copyClasses(Path aarDir, Path dest, String pkg) throws IOException {
    // For example, package com.example.lib gives the bytes of com/example/lib/R, which contains
    // then needs to see followed by $ or ;.
    byte[] needle = pkg == null ? null : (pkg.replace('.', '/') + "/R").getBytes(StandardCharsets.UTF_8);
    boolean usesR = false;
    List<Path> jars = new ArrayList<>();
    if (Files.exists(aarDir.resolve("classes.jar"))) jars.add(aarDir.resolve("classes.jar"));
    // classes.jar comes first, then libs jars sorted by path; Files.write truncates, so a later
    // jar's entry replaces an earlier one of the same name.
    if (Files.isDirectory(aarDir.resolve("libs"))) walk(aarDir.resolve("libs")).filter(f -> f.toString().endsWith(".jar")).sorted().forEach(jars::add);
    for (Path jar : jars)
      try (ZipInputStream in = new ZipInputStream(new BufferedInputStream(Files.newInputStream(jar)))) {
        for (ZipEntry e; (e = in.getNextEntry()) != null; ) {
          String n = e.getName();
          if (e.isDirectory() || n.equals("META-INF/MANIFEST.MF") || n.endsWith("module-info.class") || n.matches("META-INF/[^/]+\\.(SF|RSA|DSA|EC)")) continue;
          byte[] data = in.readAllBytes();
          // Scanning stops after the first hit, while copying goes on for every entry.
          if (needle != null && !usesR && n.endsWith(".class")) usesR = contains(data, needle);
          write(dest, n, data);
        }
      }
    return usesR;
  }

  static boolean contains(byte[] h, byte[] n) {
    // Brute-force search. The loop bound leaves one byte after each candidate, so h[i + n.length]
    // stays in range, which also means a needle ending at the last byte is not found. With needle
    // a/b/R, a/b/R$id and La/b/R; match, while a/b/Rx does not.
    outer:
    for (int i = 0; i + n.length < h.length; i++) {
      for (int j = 0; j < n.length; j++) if (h[i + j] != n[j]) continue outer;
      if (h[i + n.length] == '$' || h[i + n.length] == ';') return true;
    }
    return false;
  }

  static void write(Path root, String name, byte[] data) throws IOException {
    Path out = root.resolve(name).normalize();
    // Normalizing first and comparing path elements rejects entries such as ../x or a/../../x that
    // would resolve outside root.
    if (!out.startsWith(root.normalize())) throw new IOException("bad zip entry " + name);
    Files.createDirectories(out.getParent());
    Files.write(out, data);
  }

  /**
   * Collected inside try-with-resources so the directory handles close before returning; the
   * stream handed back needs no closing.
   */
  static Stream<Path> walk(Path p) throws IOException { try (Stream<Path> s = Files.walk(p)) { return s.collect(Collectors.toList()).stream(); } }

  /**
   * Reverse natural order puts each child before its parent directory, so directories are emptied
   * before their own delete; failed deletes are ignored.
   */
  static void delete(Path p) throws IOException { if (Files.exists(p)) walk(p).sorted(Comparator.reverseOrder()).forEach(f -> f.toFile().delete()); }

  static void fail(String msg) { System.err.println(msg); System.exit(1); }
}
