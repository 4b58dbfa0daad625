/*
 * Builds a LauncherConfig by reading a JSON process config file and following the files it links
 * to. readOf seeds a shared InterpolableProperties with caller-supplied values, platform
 * separators and extensions, and, when an instance directory is known, a config version read from
 * disk. parseProcessConfig then walks the chain in a fixed order: the linked environment chain,
 * then the parent, then the file itself, then its child, so later files override earlier ones.
 * Visitors merge each process config into the single process held by apolloConfig. Environment
 * files feed both the system variable list and the properties used to interpolate every later path
 * and value.
 */
package com.dalvaza.apollo.launcher;

import com.dalvaza.eco.ObjectMapper;
import com.dalvaza.launcher.config.CleanupOnStart;
import com.dalvaza.launcher.config.DoubleDashArgument;
import com.dalvaza.launcher.config.Environment;
import com.dalvaza.launcher.config.JavaOption;
import com.dalvaza.launcher.config.JavaProcessConfig;
import com.dalvaza.launcher.config.JavaProperty;
import com.dalvaza.launcher.config.LauncherConfig;
import com.dalvaza.launcher.config.ProcessArgument;
import com.dalvaza.launcher.config.ProcessConfig;
import com.dalvaza.launcher.config.SingleDashArgument;
import com.fasterxml.jackson.core.JsonProcessingException;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.stream.Collectors;

public class LauncherConfigReader {
  /**
   * Property key under which the computed path of the config version file is stored before that
   * file is read.
   */
  private static final String CONFIG_VERSION_FILE = "CONFIG_VERSION_FILE";
  public static final String INSTANCE_DIR = "INSTANCE_DIR";

  /**
   * State shared by the parse and visit methods during one read. A value can only be interpolated
   * once the file defining it has put it into properties.
   */
  LauncherConfig apolloConfig;
  InterpolableProperties properties;
  Map<String, String> extraProperties;
  /**
   * Matches any os.name containing "win" in any letter case; it drives the executable and script
   * extensions below.
   */
  static boolean isWindows() {
    return (System.getProperty("os.name").toLowerCase().contains("win"));
  }


  /**
   * Creates a fresh reader on each call, so no field state carries over between reads.
   */
  public static LauncherConfig read(File launcherFile, Map<String, String> extraProperties) throws IOException {
    return new LauncherConfigReader().readOf(launcherFile, extraProperties);
  }

  private LauncherConfig readOf(File file, Map<String, String> extraProperties) throws IOException {
      apolloConfig = new LauncherConfig();
      properties = new InterpolableProperties();
      this.extraProperties = extraProperties;

      // Extra properties go in first, so the platform keys below overwrite any entry of the same
      // name.
      properties.putAll(extraProperties);

      properties.put("PATH_SEPARATOR", File.pathSeparator);
      properties.put("FILE_SEPARATOR", File.separator);
      properties.put("PLATFORM_EXECUTABLE_EXTENSION", isWindows() ? ".exe" : "");
      properties.put("PLATFORM_SCRIPT_EXTENSION", isWindows() ? ".bat" : ".sh");
      // The check also accepts INSTANCE_DIR set only in the process environment and absent from
      // the properties. The version file lives at <instance dir>/config/applied/configVersion.txt.
      if (properties.containsKey(INSTANCE_DIR) || System.getenv().containsKey(INSTANCE_DIR)) {
        final String configFile = properties.interpolate("${" + INSTANCE_DIR + "}") + File.separator + "config"
            + File.separator + "applied" + File.separator + "configVersion.txt";
        properties.put(CONFIG_VERSION_FILE, configFile);
        // CONFIG_VERSION holds the whole file content. A missing or unreadable file aborts the
        // read with a RuntimeException.
        properties.put("CONFIG_VERSION", getConfigVersion(properties.getProperty(CONFIG_VERSION_FILE)));
      }

    // A new set is created for each read, so cycle detection spans only the process config chain
    // starting at this file.
    parseProcessConfig(new HashSet<>(), file.getAbsolutePath());

    // Replaces each system variable's value with the interpolated result of ${name}, so the final
    // value comes from the properties as they stand after every file has been processed.
    apolloConfig.getSystemVariables().stream().forEach(systemVariable ->
        systemVariable.setValue(properties.interpolate("${" + systemVariable.getName() + "}"))
    );
    return apolloConfig;
  }


  private static String getConfigVersion(String configFile) {
    File file = new File(configFile);
    try {
      // Reads the file as UTF-8 without trimming, so a trailing newline stays in the value.
      return new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8);
    } catch (IOException e) {
      throw new RuntimeException("Unable to get the configVersionFile value (" + file.toPath()  + ")");
    }
  }

  /**
   * Settings are applied in a fixed order: the environment chain, then the parent, then this
   * file's own settings, then the child. For example, if A names parent B and child C, settings
   * apply B, then A, then C, and C wins any conflict. Link paths are interpolated first and then
   * resolved against this file's directory.
   */
  private void parseProcessConfig(final Set<String> parsedPath, String path) throws IOException {
      if (path != null ) {
        // Meeting a path already in this chain means the parent or child links loop back on
        // themselves.
        if (parsedPath.contains(path)) {
          throw new RuntimeException("Cycle detected in the ProcessConfig dependencies: " + path);
        }
        if (!new File(path).exists())
          throw new RuntimeException("Error, the given processConfig Path " + path + " is not accessible");
        ObjectMapper mapper = new ObjectMapper();
        final Path launchProfilePath = Paths.get(path);

        try {
          ProcessConfig current = mapper.deserialize(Files.newInputStream(launchProfilePath), ProcessConfig.class);
          // The path is recorded only after parsing succeeds; a parse failure aborts the whole
          // read anyway.
          parsedPath.add(path);

          if (current.getEnvironmentPath() != null) {
            // Each environment chain gets its own cycle set, independent of the process chain.
            parseEnvironnement(new HashSet<>(), launchProfilePath.resolveSibling(Paths.get(properties.interpolate(current.getEnvironmentPath()))).toString());
          }

          if (current.getParentPath() != null) {
            parseProcessConfig(parsedPath,launchProfilePath.resolveSibling(Paths.get(properties.interpolate(current.getParentPath()))).toString());
          }
          visitProcessConfig(current);


          if(current.getChildPath() != null) {
            parseProcessConfig(parsedPath,
                launchProfilePath.resolveSibling(Paths.get(properties.interpolate(current.getChildPath()))).toString());
          }

        } catch (JsonProcessingException e) {
          // Jackson parse errors become a RuntimeException that names the file, line and column.
          throw new RuntimeException(parsingErrorMessage(launchProfilePath, e));
        }

      }

  }


  /**
   * Dispatches on the concrete config type. Both branches merge only the non-null fields into the
   * process already held by apolloConfig, creating it on first use, and then apply the argument
   * changes.
   */
  private void visitProcessConfig(ProcessConfig processConfig) {
    processConfig.accept(new ProcessConfig.Visitor<Void>() {
      @Override
      public Void visitProcessConfig(ProcessConfig current) {
        ProcessConfig cfg;
        if (apolloConfig.getProcess() == null) {
          cfg = new ProcessConfig();
        } else {
          cfg = apolloConfig.getProcess();
        }
        if (current.getExecutable() != null) {
          cfg.setExecutable(properties.interpolate(current.getExecutable()));
        }
        if (current.getHealthcheck() != null) {
          cfg.setHealthcheck(properties.interpolate(current.getHealthcheck()));
        }
        if (current.getLauncherLogFile() != null) {
          cfg.setLauncherLogFile(properties.interpolate(current.getLauncherLogFile()));
        }
        // A non-null cleanup list replaces the accumulated one entirely. Only the folder is
        // interpolated; the pattern and the limits are copied as they are.
        if (current.getCleanupOnStart() != null) {
          cfg.setCleanupOnStart(current.getCleanupOnStart().stream().map(c ->
            new CleanupOnStart().withFolder(properties.interpolate(c.getFolder())).
            withMaxCumulatedSizeInBytesToKeep(c.getMaxCumulatedSizeInBytesToKeep()).
            withMinFilesToKeep(c.getMinFilesToKeep()).
            withMaxFilesToKeep(c.getMaxFilesToKeep()).
            withPattern(c.getPattern())
          ).collect(Collectors.toList()));
        }
        if (current.getNbRetrieveIfFailure() != null) {
          cfg.setNbRetrieveIfFailure(current.getNbRetrieveIfFailure());
        }
        apolloConfig.setProcess(cfg);
        visitArguments(apolloConfig, processConfig);
        return null;
      }

      @Override
      public Void visitJavaProcessConfig(JavaProcessConfig current) {
        JavaProcessConfig cfg;
        if (apolloConfig.getProcess() == null) {
          cfg = new JavaProcessConfig();
        } else {
          if (apolloConfig.getProcess() instanceof JavaProcessConfig) {
            cfg = (JavaProcessConfig) apolloConfig.getProcess();
          } else {
            // Turning a plain process into a Java one carries over only the executable and the
            // declared arguments into the new JavaProcessConfig.
            cfg = new JavaProcessConfig();
            cfg.setExecutable(apolloConfig.getProcess().getExecutable());
            cfg.getDeclareOrOverrideArguments().addAll(apolloConfig.getProcess().getDeclareOrOverrideArguments());
          }
        }
        if (current.getExecutable() != null) {
          cfg.setExecutable(properties.interpolate(current.getExecutable()));
        }
        if (current.getHealthcheck() != null) {
          cfg.setHealthcheck(properties.interpolate(current.getHealthcheck()));
        }
        if (current.getLauncherLogFile() != null) {
          cfg.setLauncherLogFile(properties.interpolate(current.getLauncherLogFile()));
        }
        if (current.getCleanupOnStart() != null) {
          cfg.setCleanupOnStart(current.getCleanupOnStart().stream().map(c ->
            new CleanupOnStart().withFolder(properties.interpolate(c.getFolder())).
              withMaxCumulatedSizeInBytesToKeep(c.getMaxCumulatedSizeInBytesToKeep()).
              withMinFilesToKeep(c.getMinFilesToKeep()).
              withMaxFilesToKeep(c.getMaxFilesToKeep()).
              withPattern(c.getPattern())
          ).collect(Collectors.toList()));
        }
        if (current.getClasspath() != null) {
          cfg.setClasspath(properties.interpolate(current.getClasspath()));
        }
        if (current.getMainclass() != null) {
          cfg.setMainclass(properties.interpolate(current.getMainclass()));
        }
        if (current.getNbRetrieveIfFailure() != null) {
          cfg.setNbRetrieveIfFailure(current.getNbRetrieveIfFailure());
        }
        apolloConfig.setProcess(cfg);
        visitArguments(apolloConfig, processConfig);
        return null;
      }
    });
  }

  /**
   * An argument not marked multi-occurrence replaces any earlier argument with the same
   * interpolated name; multi-occurrence arguments are appended alongside earlier ones. Removal
   * names are matched as written, without interpolation, and run after the declarations of the
   * same file.
   */
  private void visitArguments(LauncherConfig parent, ProcessConfig current) {
    current.getDeclareOrOverrideArguments().stream().forEach(argument -> {
      if (!argument.isMultiOccurencies()) {
        removeArgumentIfExist(parent, properties.interpolate(argument.getName()));
      }
      // Interpolation below is applied to the object returned by copy(), and that object is what
      // gets stored.
      ProcessArgument processArgument = argument.copy();

      processArgument.accept(new ProcessArgument.Visitor<Void>() {
        @Override
        public Void visitDoubleDashArgument(DoubleDashArgument arg) {
          arg.setValues(
              arg.getValues().stream().map(s -> properties.interpolate(s)).collect(Collectors.toList()));
          return null;
        }

        @Override
        public Void visitSingleDashArgument(SingleDashArgument arg) {
          arg.setValues(
              arg.getValues().stream().map(s -> properties.interpolate(s)).collect(Collectors.toList()));
          return null;
        }

        @Override
        public Void visitJavaOption(JavaOption javaOption) {
          // nothing to do
          return null;
        }


        @Override
        public Void visitJavaProperty(JavaProperty property) {
          property.setValue(properties.interpolate(property.getValue()));
          return null;
        }
      });
      processArgument.setName(properties.interpolate(processArgument.getName()));
      // New arguments go to the end, so a replaced argument moves after those declared before it.
      parent.getProcess().getDeclareOrOverrideArguments().add(processArgument);
    });
    current.getRemoveArguments().forEach(s -> removeArgumentIfExist(parent, s));
  }

  private void removeArgumentIfExist(LauncherConfig parent, String s) {
    parent.getProcess().getDeclareOrOverrideArguments().removeIf(arg -> arg.getName().equals(s));
  }

  /**
   * Follows the same order as parseProcessConfig, applied to environment files: parent first, then
   * this file, then the child.
   */
  private void parseEnvironnement(final Set<String> parsedPath, String path) throws IOException {
    if (path != null ) {
      if (parsedPath.contains(path)) {
        throw new RuntimeException("Cycle detected in the environnement dependencies: " + path);
      }
      if (!new File(path).exists())
        throw new RuntimeException("Error, the given environnement Path " + path + " is not accessible");
      ObjectMapper mapper = new ObjectMapper();
      final Path launchProfilePath = Paths.get(path);
      try {
        Environment current = mapper.deserialize(Files.newInputStream(launchProfilePath), Environment.class);
        parsedPath.add(path);
        // For example, a parent path of ${ENV_NAME}/base.json resolves using the ENV_NAME declared
        // in this same file, or the extra property of that name if one was supplied.
        if (current.getParentPath() != null) {
          // make this environment's variables available when interpolating the parent path
          current.getDeclareOrOverrideVariables().stream().forEach(var ->
                  {
                    String toPutInMap = extraProperties.containsKey(var.getName()) ? extraProperties.get(var.getName()) : var.getValue();
                    properties.put(var.getName(), toPutInMap);
                  }
          );
          parseEnvironnement(parsedPath, launchProfilePath.resolveSibling(Paths.get(properties.interpolate(current.getParentPath()))).toString());
        }
        visitEnvironment(current);

        if(current.getChildPath() != null) {
          parseEnvironnement(parsedPath, launchProfilePath.resolveSibling(Paths.get(properties.interpolate(current.getChildPath()))).toString());
        }
      } catch (JsonProcessingException e) {
        throw new RuntimeException(parsingErrorMessage(launchProfilePath, e));
      }
    }

  }
  /**
   * Extra properties always win over file values. Redeclaring a variable removes the earlier entry
   * and appends the new one, so the list keeps one entry per name, ordered by last declaration.
   * Removals run after this file's declarations.
   */
  private void visitEnvironment(Environment current) {
    current.getDeclareOrOverrideVariables().stream().forEach(variable ->  {
      String toPutInMap =  extraProperties.containsKey(variable.getName()) ? extraProperties.get(variable.getName()) : variable.getValue();
      removeSytemVariableIfExist(apolloConfig, variable.getName());
      properties.put(variable.getName(), toPutInMap);
      apolloConfig.getSystemVariables().add(variable.copy().withValue(toPutInMap));
    });
    current.getRemoveVariables().forEach(s -> removeSytemVariableIfExist(apolloConfig, s));
  }

  private void removeSytemVariableIfExist(LauncherConfig parent, String s) {
    parent.getSystemVariables().removeIf(systemVariable -> systemVariable.getName().equals(s));
  }


  /**
   * getOriginalMessage leaves out Jackson's location suffix, so the line and column are added
   * explicitly.
   */
  private static String parsingErrorMessage(Path filePath, JsonProcessingException e) {
    return String.format("Parsing error for config file '%s': %s @(line: %d, column: %d)",
            filePath, e.getOriginalMessage(), e.getLocation().getLineNr(), e.getLocation().getColumnNr());
  }
}
