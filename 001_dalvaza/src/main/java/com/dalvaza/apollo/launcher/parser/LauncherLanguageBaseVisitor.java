/*
 * Gives every rule-specific visit method of LauncherLanguageVisitor a default that simply descends
 * into the node's children, so a subclass overrides only the rules whose value it computes. The
 * inherited visitChildren starts from defaultResult, which is null, and visits the children from
 * left to right. The default aggregateResult then keeps only the latest child's value. For a node
 * whose three children yield 1, 2 and 3, the result is 3, and for a childless node it is null.
 */
package com.dalvaza.apollo.launcher.parser;

import org.antlr.v4.runtime.tree.AbstractParseTreeVisitor;

/**
 * T is the value each visit returns; Void fits when only side effects matter.
 */
public class LauncherLanguageBaseVisitor<T>
    extends AbstractParseTreeVisitor<T>
    implements LauncherLanguageVisitor<T> {
    @Override
    public T visitParseExpression(LauncherLanguageParser.ParseExpressionContext ctx) {
        // Returns the last child's result, so any rule that is not overridden passes its final
        // child's value up unchanged.
        return visitChildren(ctx);
    }

    @Override
    public T visitFun(LauncherLanguageParser.FunContext ctx) {
        return visitChildren(ctx);
    }

    @Override
    public T visitAny(LauncherLanguageParser.AnyContext ctx) {
        return visitChildren(ctx);
    }

    @Override
    public T visitVar(LauncherLanguageParser.VarContext ctx) {
        return visitChildren(ctx);
    }

    @Override
    public T visitCustom_function(LauncherLanguageParser.Custom_functionContext ctx) {
        return visitChildren(ctx);
    }

    @Override
    public T visitCustom_function_main(LauncherLanguageParser.Custom_function_mainContext ctx) {
        return visitChildren(ctx);
    }

    @Override
    public T visitAdd_function(LauncherLanguageParser.Add_functionContext ctx) {
        return visitChildren(ctx);
    }

    @Override
    public T visitContains_function(LauncherLanguageParser.Contains_functionContext ctx) {
        return visitChildren(ctx);
    }

    @Override
    public T visitStartswith_function(LauncherLanguageParser.Startswith_functionContext ctx) {
        return visitChildren(ctx);
    }

    @Override
    public T visitLower_function(LauncherLanguageParser.Lower_functionContext ctx) {
        return visitChildren(ctx);
    }

    @Override
    public T visitEscape_function(LauncherLanguageParser.Escape_functionContext ctx) {
        return visitChildren(ctx);
    }

    @Override
    public T visitIf_function(LauncherLanguageParser.If_functionContext ctx) {
        return visitChildren(ctx);
    }

    @Override
    public T visitIf_function_main(LauncherLanguageParser.If_function_mainContext ctx) {
        return visitChildren(ctx);
    }

    @Override
    public T visitAnything(LauncherLanguageParser.AnythingContext ctx) {
        return visitChildren(ctx);
    }

    @Override
    public T visitCustom_function_param(LauncherLanguageParser.Custom_function_paramContext ctx) {
        return visitChildren(ctx);
    }

    @Override
    public T visitVariable(LauncherLanguageParser.VariableContext ctx) {
        return visitChildren(ctx);
    }
}
