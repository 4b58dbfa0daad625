/*
 * Declares one enter and one exit callback for each rule context type of LauncherLanguageParser,
 * on top of the generic callbacks inherited from ParseTreeListener. A tree walker calls enter when
 * it reaches a node of that rule and exit after all of that node's children are done, so the pairs
 * nest exactly like the tree. A class implementing this interface directly must define every
 * method, including the four inherited ones. LauncherLanguageBaseListener supplies empty bodies
 * that a subclass can extend instead.
 */
package com.dalvaza.apollo.launcher.parser;

import org.antlr.v4.runtime.tree.ParseTreeListener;

public interface LauncherLanguageListener extends ParseTreeListener {
    /**
     * If a walk starts from a ParseExpressionContext, this is the first rule-specific callback and
     * its exit is the last.
     */
    void enterParseExpression(LauncherLanguageParser.ParseExpressionContext ctx);

    void exitParseExpression(LauncherLanguageParser.ParseExpressionContext ctx);

    void enterFun(LauncherLanguageParser.FunContext ctx);

    void exitFun(LauncherLanguageParser.FunContext ctx);

    void enterAny(LauncherLanguageParser.AnyContext ctx);

    void exitAny(LauncherLanguageParser.AnyContext ctx);

    void enterVar(LauncherLanguageParser.VarContext ctx);

    void exitVar(LauncherLanguageParser.VarContext ctx);

    void enterCustom_function(LauncherLanguageParser.Custom_functionContext ctx);

    void exitCustom_function(LauncherLanguageParser.Custom_functionContext ctx);

    void enterCustom_function_main(LauncherLanguageParser.Custom_function_mainContext ctx);

    void exitCustom_function_main(LauncherLanguageParser.Custom_function_mainContext ctx);

    void enterAdd_function(LauncherLanguageParser.Add_functionContext ctx);

    void exitAdd_function(LauncherLanguageParser.Add_functionContext ctx);

    void enterContains_function(LauncherLanguageParser.Contains_functionContext ctx);

    void exitContains_function(LauncherLanguageParser.Contains_functionContext ctx);

    void enterStartswith_function(LauncherLanguageParser.Startswith_functionContext ctx);

    void exitStartswith_function(LauncherLanguageParser.Startswith_functionContext ctx);

    void enterLower_function(LauncherLanguageParser.Lower_functionContext ctx);

    void exitLower_function(LauncherLanguageParser.Lower_functionContext ctx);

    void enterEscape_function(LauncherLanguageParser.Escape_functionContext ctx);

    void exitEscape_function(LauncherLanguageParser.Escape_functionContext ctx);

    void enterIf_function(LauncherLanguageParser.If_functionContext ctx);

    void exitIf_function(LauncherLanguageParser.If_functionContext ctx);

    void enterIf_function_main(LauncherLanguageParser.If_function_mainContext ctx);

    void exitIf_function_main(LauncherLanguageParser.If_function_mainContext ctx);

    void enterAnything(LauncherLanguageParser.AnythingContext ctx);

    void exitAnything(LauncherLanguageParser.AnythingContext ctx);

    void enterCustom_function_param(LauncherLanguageParser.Custom_function_paramContext ctx);

    void exitCustom_function_param(LauncherLanguageParser.Custom_function_paramContext ctx);

    void enterVariable(LauncherLanguageParser.VariableContext ctx);

    /**
     * Adding a rule here breaks every class that implements the interface directly. Subclasses of
     * the base listener keep compiling once that class gains an empty body for the new rule.
     */
    void exitVariable(LauncherLanguageParser.VariableContext ctx);
}
