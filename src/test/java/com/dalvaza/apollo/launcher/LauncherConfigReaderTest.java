/*
 * Checks that LauncherConfigReader merges a JavaProcessConfig with its parent, child and
 * environment files, and interpolates values with the variables passed in. It also checks that a
 * file chain reaching the same file twice, or a malformed file, is rejected. The files are written
 * into a temporary directory and refer to each other by relative path.
 */
package com.dalvaza.apollo.launcher;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.dalvaza.launcher.config.DoubleDashArgument;
import com.dalvaza.launcher.config.JavaProcessConfig;
import com.dalvaza.launcher.config.JavaProperty;
import com.dalvaza.launcher.config.LauncherConfig;
import com.dalvaza.launcher.config.ProcessArgument;
import com.dalvaza.launcher.config.SingleDashArgument;
import com.dalvaza.launcher.config.SystemVariable;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class LauncherConfigReaderTest {

    @TempDir
    Path dir;

    /**
     * Writes the JSON to a file of that name in the temporary directory and returns the file, so
     * other files can point at it by name.
     */
    private File write(String name, String json) throws IOException {
        // "@." abbreviates the launcher config package in the "@class" values.
        return Files.writeString(dir.resolve(name), json.replace("@.", "com.dalvaza.launcher.config.")).toFile();
    }

    @Test
    void mergesParentChildAndEnvironmentChain() throws IOException {
        // env.json inherits env-base.json, removes HEAP and adds APP. The child's "${HEAP}" still
        // resolves to "1g", while HEAP is missing from the final system variables.
        write("env-base.json", """
            {"@class": "@.Environment", "declareOrOverrideVariables": [
              {"@class": "@.SystemVariable", "name": "HEAP", "value": "1g"},
              {"@class": "@.SystemVariable", "name": "MODE", "value": "prod"}]}""");
        write("env.json", """
            {"@class": "@.Environment", "parentPath": "env-base.json", "removeVariables": ["HEAP"],
             "declareOrOverrideVariables": [{"@class": "@.SystemVariable", "name": "APP", "value": "Apollo"}]}""");
        // "${MODE}-dir" is interpolated before names are matched, so with MODE "test" both the
        // parent and the child declare "test-dir", and the child's "/b" replaces the parent's
        // "/a".
        write("parent.json", """
            {"@class": "@.ProcessConfig", "executable": "bin/${lower(${APP})}", "declareOrOverrideArguments": [
              {"@class": "@.JavaProperty", "name": "mode", "value": "${MODE}"},
              {"@class": "@.DoubleDashArgument", "name": "port", "values": ["80"]},
              {"@class": "@.SingleDashArgument", "name": "v", "multiOccurencies": true, "values": ["a"]},
              {"@class": "@.JavaOption", "name": "-server"},
              {"@class": "@.DoubleDashArgument", "name": "${MODE}-dir", "values": ["/a"]}]}""");
        write("child.json", """
            {"@class": "@.ProcessConfig", "declareOrOverrideArguments": [
              {"@class": "@.JavaProperty", "name": "heap", "value": "${HEAP}"},
              {"@class": "@.DoubleDashArgument", "name": "${MODE}-dir", "values": ["/b"]}]}""");
        // The main file links the environment, parent and child files, removes the parent's
        // "-server" option, overrides "port" and adds a second "v", which is kept because
        // multiOccurencies is true.
        File main = write("main.json", """
            {"@class": "@.JavaProcessConfig", "environmentPath": "env.json", "parentPath": "parent.json",
             "childPath": "child.json", "mainclass": "app.Main", "removeArguments": ["-server"],
             "declareOrOverrideArguments": [
              {"@class": "@.DoubleDashArgument", "name": "port", "values": ["${add(8000,${PORT})}"]},
              {"@class": "@.SingleDashArgument", "name": "v", "multiOccurencies": true, "values": ["b"]}]}""");

        // The passed MODE "test" wins over the environment's "prod", and PORT "80" makes
        // add(8000,80) give "8080".
        LauncherConfig config = LauncherConfigReader.read(main, Map.of("MODE", "test", "PORT", "80"));

        JavaProcessConfig process = (JavaProcessConfig) config.getProcess();
        assertEquals("bin/apollo", process.getExecutable());
        assertEquals("app.Main", process.getMainclass());
        // The expected order is the parent's remaining arguments (mode, v "a"), then the main
        // file's (port, v "b"), then the child's (heap, test-dir). An overridden argument leaves
        // its parent position and appears where its overriding file's arguments go. The executable
        // becomes "bin/apollo" because lower("Apollo") gives "apollo".
        assertEquals(List.<ProcessArgument>of(
                new JavaProperty().withName("mode").withValue("test"),
                new SingleDashArgument().withName("v").withMultiOccurencies(true).withValues("a"),
                new DoubleDashArgument().withName("port").withValues("8080"),
                new SingleDashArgument().withName("v").withMultiOccurencies(true).withValues("b"),
                new JavaProperty().withName("heap").withValue("1g"),
                new DoubleDashArgument().withName("test-dir").withValues("/b")),
                process.getDeclareOrOverrideArguments());
        // HEAP, removed by env.json, is no longer listed. MODE shows the passed value "test"
        // instead of "prod", and APP follows it.
        assertEquals(List.of(new SystemVariable().withName("MODE").withValue("test"),
                new SystemVariable().withName("APP").withValue("Apollo")), config.getSystemVariables());
    }

    @Test
    void fileReachedTwiceOrMalformedIsRejected() throws IOException {
        // The file names itself as its own child, so the reader reaches it a second time.
        File loop = write("loop.json", """
            {"@class": "@.ProcessConfig", "childPath": "loop.json"}""");
        RuntimeException cycle = assertThrows(RuntimeException.class, () -> LauncherConfigReader.read(loop, Map.of()));
        // The message ends with the absolute path of the file reached twice.
        assertEquals("Cycle detected in the ProcessConfig dependencies: " + loop.getAbsolutePath(), cycle.getMessage());

        // The JSON has no value after "executable".
        File bad = write("bad.json", """
            {"@class": "@.ProcessConfig",
             "executable": }""");
        RuntimeException parsing = assertThrows(RuntimeException.class, () -> LauncherConfigReader.read(bad, Map.of()));
        assertTrue(parsing.getMessage().startsWith("Parsing error for config file '" + bad.getAbsolutePath() + "': "));
        assertTrue(parsing.getMessage().endsWith("@(line: 2, column: 16)"), parsing.getMessage());
    }
}
