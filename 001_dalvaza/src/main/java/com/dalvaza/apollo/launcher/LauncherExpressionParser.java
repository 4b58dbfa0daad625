/*
 * Evaluates a parse tree of the launcher expression language into a string, acting as an ANTLR
 * visitor. Variables resolve from the given properties first, then JVM system properties, then the
 * process environment. Functions compute on the strings of their evaluated arguments, and a
 * top-level expression is the concatenation of its parts. Boolean results are the strings "true"
 * and "false", which is what the if function tests.
 */
package com.dalvaza.apollo.launcher;

import com.dalvaza.apollo.launcher.parser.LauncherLanguageParser;
import com.dalvaza.apollo.launcher.parser.LauncherLanguageVisitor;

import java.util.Map;
import java.util.Properties;
import java.util.stream.Collectors;

import org.antlr.v4.runtime.tree.AbstractParseTreeVisitor;

public class LauncherExpressionParser extends AbstractParseTreeVisitor<String> implements LauncherLanguageVisitor<String> {
  private final Properties properties;

  public LauncherExpressionParser(Properties properties) {
   this.properties = properties;
  }

  public Map<String, String >getEnv(){
    return System.getenv();
  }

  @Override
  public String visitParseExpression(LauncherLanguageParser.ParseExpressionContext ctx) {
    return ctx.expression().stream().map(this::visit).collect(Collectors.joining());
  }

  @Override
  public String visitVar(LauncherLanguageParser.VarContext ctx) {
    return visit(ctx.variable());
  }

  public String getEnvironnementVariable(String key) {
    // A missing environment variable gives an empty string, except CLASSPATH, which falls back to
    // the JVM class path.
    return getEnv().getOrDefault(key, "CLASSPATH".equals(key) ? System.getProperty("java.class.path"): "");
  }

  @Override
  public String visitVariable(LauncherLanguageParser.VariableContext ctx) {
    // Because of this lookup order, a launcher property shadows a system property of the same
    // name, which in turn shadows an environment variable.
    String key = ctx.IDENTIFIER().toString();
    final String value;
    if (properties.containsKey(key)) {
      value = properties.getProperty(key);
    } else if (System.getProperties().containsKey(key)) {
      value = System.getProperty(key);
    } else {
      value = getEnvironnementVariable(key);
    }
    return value;
  }

  @Override
  public String visitFun(LauncherLanguageParser.FunContext ctx) {
    return visit(ctx.custom_function());
  }

  @Override
  public String visitCustom_function(LauncherLanguageParser.Custom_functionContext ctx) {
    return visit(ctx.custom_function_main());

  }

  @Override
  public String visitCustom_function_main(LauncherLanguageParser.Custom_function_mainContext ctx) {
    // One function branch is expected to be present; any other case is reported along with the
    // source text.
    if (ctx.add_function()!=null)
      return visit(ctx.add_function());
    if (ctx.contains_function()!=null)
      return visit(ctx.contains_function());
    if (ctx.startswith_function()!=null)
      return visit(ctx.startswith_function());
    if (ctx.if_function()!=null)
      return visit(ctx.if_function());
    if (ctx.lower_function()!=null)
      return visit(ctx.lower_function());
    if (ctx.escape_function()!=null)
      return visit(ctx.escape_function());

    throw new RuntimeException("Function not recognized, " + ctx.getText());
  }

  @Override
  public String visitCustom_function_param(LauncherLanguageParser.Custom_function_paramContext ctx) {
    if(ctx.variable()!= null)
      return visit(ctx.variable());
    // Parameters that are not variables are taken literally, as their source text.
    return ctx.getText();
  }

  @Override
  public String visitAny(LauncherLanguageParser.AnyContext ctx) {
    return ctx.getText();
  }

  @Override
  public String visitAdd_function(LauncherLanguageParser.Add_functionContext ctx) {
    // Each parameter must parse as an int, otherwise a NumberFormatException is thrown. For
    // example, parameters 2 and ${N} with N=3 give "5".
    return String.valueOf(ctx.custom_function_param().stream().map(this::visit).mapToInt(Integer::valueOf).sum());
  }

  @Override
  public String visitContains_function(LauncherLanguageParser.Contains_functionContext ctx) {
    return String.valueOf(visit(ctx.expression(0)).contains(visit(ctx.expression(1))));
  }

  @Override
  public String visitIf_function(LauncherLanguageParser.If_functionContext ctx) {
    // The else expression is evaluated even when the condition holds. A missing else gives "", and
    // the condition and both results are trimmed. Only "true", in any letter case, selects the
    // then branch, so "yes" or "1" select the else.
    String elseValue = ctx.expression() != null? visit(ctx.expression()).trim(): "";
    Boolean boolValue = Boolean.valueOf(visit(ctx.if_function_main().expression(0)).trim());
    return boolValue? visit(ctx.if_function_main().expression(1)).trim(): elseValue;
  }

  @Override
  public String visitIf_function_main(LauncherLanguageParser.If_function_mainContext ctx) {
    // Never reached: visitIf_function reads this node's children directly.
    throw new IllegalStateException();
  }

  @Override
  public String visitLower_function(LauncherLanguageParser.Lower_functionContext ctx) {
    return visit(ctx.expression()).toLowerCase();
  }

  @Override
  public String visitEscape_function(LauncherLanguageParser.Escape_functionContext ctx) {
    // The escaped text is returned as written, without evaluating any variables or functions
    // inside it.
    return visit(ctx.anything());
  }

  @Override
  public String visitAnything(LauncherLanguageParser.AnythingContext ctx) {
    return ctx.getText();
  }

  @Override
  public String visitStartswith_function(LauncherLanguageParser.Startswith_functionContext ctx) {
    return String.valueOf(visit(ctx.expression(0)).startsWith(visit(ctx.expression(1))));
  }
}
