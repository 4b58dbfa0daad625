/*
 * Declares one typed visit method per rule context of LauncherLanguageParser, each returning a
 * value of type T, on top of ParseTreeVisitor's generic visit, visitChildren, visitTerminal and
 * visitErrorNode. Unlike a listener walk, nothing descends automatically. Each visit method
 * decides whether and in what order to visit the children, and its return value becomes the result
 * for that node.
 */
package com.dalvaza.apollo.launcher.parser;

import org.antlr.v4.runtime.tree.ParseTreeVisitor;

public interface LauncherLanguageVisitor<T> extends ParseTreeVisitor<T> {
    T visitParseExpression(LauncherLanguageParser.ParseExpressionContext ctx);

    T visitFun(LauncherLanguageParser.FunContext ctx);

    T visitAny(LauncherLanguageParser.AnyContext ctx);

    T visitVar(LauncherLanguageParser.VarContext ctx);

    T visitCustom_function(LauncherLanguageParser.Custom_functionContext ctx);

    T visitCustom_function_main(LauncherLanguageParser.Custom_function_mainContext ctx);

    T visitAdd_function(LauncherLanguageParser.Add_functionContext ctx);

    T visitContains_function(LauncherLanguageParser.Contains_functionContext ctx);

    T visitStartswith_function(LauncherLanguageParser.Startswith_functionContext ctx);

    T visitLower_function(LauncherLanguageParser.Lower_functionContext ctx);

    T visitEscape_function(LauncherLanguageParser.Escape_functionContext ctx);

    T visitIf_function(LauncherLanguageParser.If_functionContext ctx);

    T visitIf_function_main(LauncherLanguageParser.If_function_mainContext ctx);

    T visitAnything(LauncherLanguageParser.AnythingContext ctx);

    T visitCustom_function_param(LauncherLanguageParser.Custom_function_paramContext ctx);

    T visitVariable(LauncherLanguageParser.VariableContext ctx);
}
