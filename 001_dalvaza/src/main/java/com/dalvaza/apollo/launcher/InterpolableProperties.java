/*
 * Adds expression interpolation to Properties: each call lexes and parses the string with the
 * launcher grammar, then walks the tree with an anonymous LauncherExpressionParser bound to these
 * properties. Each variable is resolved by the parent visitor and its value interpolated again, so
 * references chain through several properties. A stack of names under expansion is shared across
 * that recursion.
 */
package com.dalvaza.apollo.launcher;

import com.dalvaza.apollo.launcher.parser.LauncherLanguageLexer;
import com.dalvaza.apollo.launcher.parser.LauncherLanguageParser;

import java.io.IOException;
import java.io.StringReader;
import java.util.Map;
import java.util.Properties;
import java.util.Stack;

import org.antlr.v4.runtime.CharStream;
import org.antlr.v4.runtime.CharStreams;
import org.antlr.v4.runtime.CommonTokenStream;

/**
 * This Class use the {@link LauncherLanguageLexer} to get the
 * interpolated value
 * 
 */
public class InterpolableProperties extends Properties {

    private static final long serialVersionUID = 8401451778282699366L;

    /**
     * Starts every top-level call with an empty stack of names being expanded.
     */
    public String interpolate(String value) {
        return interpolate(value, new Stack<>());
    }
    
    /**
     * Subclasses can override this to supply a fixed map instead of the process environment.
     */
    protected Map<String, String> getEnvironnementVariables() {
        return System.getenv();
    }

    /**
     * 
     * @param value The Expression to interpolate
     * @param alreadySeen this is the cycle detector
     * @return the interpolated String Expression
     */
    private String interpolate(String value, Stack<String> alreadySeen) {
        // Null or empty input yields an empty string without invoking the parser.
        if (value == null || value.isEmpty()) {
            return "";
        }
        LauncherExpressionParser finalExpressionParser = new LauncherExpressionParser(this) {
            @Override
            public Map<String, String> getEnv() {
                return InterpolableProperties.this.getEnvironnementVariables();
            }

            /**
             * A variable already being expanded falls back to the environment
             * value, which breaks reference cycles.
             */
            @Override
            public String visitVariable(LauncherLanguageParser.VariableContext variableContext) {
                
                String variableName = variableContext.IDENTIFIER().toString();
                if (alreadySeen.contains(variableName)) {
                    return this.getEnvironnementVariable(variableName);
                }
                // Only the current chain counts as a cycle: if x refers to y and y to x, expanding
                // x pushes x then y and meets x again. Popping afterwards lets the same name
                // appear twice side by side.
                alreadySeen.push(variableName);
                String content = super.visitVariable(variableContext);
                String interpolate = InterpolableProperties.this.interpolate(content, alreadySeen);
                alreadySeen.pop();
                return interpolate;
            }
        };
        LauncherLanguageLexer lexer = new LauncherLanguageLexer(getCharStream(value));
        CommonTokenStream tokens = new CommonTokenStream(lexer);
        LauncherLanguageParser parser = new LauncherLanguageParser(tokens);
        return finalExpressionParser.visit(parser.parseExpression());
    }

    private CharStream getCharStream(String value) {
        try {
            return CharStreams.fromReader(new StringReader(value));
        } catch (IOException e) {
            throw new RuntimeException("Unable to Read value", e);
        }
    }
}
