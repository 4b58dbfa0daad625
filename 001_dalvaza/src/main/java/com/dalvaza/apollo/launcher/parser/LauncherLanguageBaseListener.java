/*
 * Supplies an empty body for every callback of LauncherLanguageListener, so a subclass overrides
 * only the rule entries and exits it needs and inherits no-ops for the rest. An ANTLR
 * ParseTreeWalker drives these methods depth first. For each rule node it calls enterEveryRule,
 * then the rule's own enter method, then walks the children, then the rule's exit method, then
 * exitEveryRule. Token leaves go to visitTerminal and error leaves go to visitErrorNode. The class
 * holds no state of its own.
 */
package com.dalvaza.apollo.launcher.parser;

import org.antlr.v4.runtime.ParserRuleContext;
import org.antlr.v4.runtime.tree.ErrorNode;
import org.antlr.v4.runtime.tree.TerminalNode;

/**
 * The class is concrete rather than abstract, so it can be created directly as a listener that
 * reacts to nothing.
 */
public class LauncherLanguageBaseListener implements LauncherLanguageListener {
    /**
     * Each enter and exit pair brackets the whole subtree of a node, because every callback for
     * its descendants happens between the two. That makes the pair the place where a subclass
     * opens and closes per-node state.
     */
    @Override
    public void enterParseExpression(LauncherLanguageParser.ParseExpressionContext ctx) {
    }

    @Override
    public void exitParseExpression(LauncherLanguageParser.ParseExpressionContext ctx) {
    }

    @Override
    public void enterFun(LauncherLanguageParser.FunContext ctx) {
    }

    @Override
    public void exitFun(LauncherLanguageParser.FunContext ctx) {
    }

    @Override
    public void enterAny(LauncherLanguageParser.AnyContext ctx) {
    }

    @Override
    public void exitAny(LauncherLanguageParser.AnyContext ctx) {
    }

    @Override
    public void enterVar(LauncherLanguageParser.VarContext ctx) {
    }

    @Override
    public void exitVar(LauncherLanguageParser.VarContext ctx) {
    }

    @Override
    public void enterCustom_function(LauncherLanguageParser.Custom_functionContext ctx) {
    }

    @Override
    public void exitCustom_function(LauncherLanguageParser.Custom_functionContext ctx) {
    }

    @Override
    public void enterCustom_function_main(LauncherLanguageParser.Custom_function_mainContext ctx) {
    }

    @Override
    public void exitCustom_function_main(LauncherLanguageParser.Custom_function_mainContext ctx) {
    }

    @Override
    public void enterAdd_function(LauncherLanguageParser.Add_functionContext ctx) {
    }

    @Override
    public void exitAdd_function(LauncherLanguageParser.Add_functionContext ctx) {
    }

    @Override
    public void enterContains_function(LauncherLanguageParser.Contains_functionContext ctx) {
    }

    @Override
    public void exitContains_function(LauncherLanguageParser.Contains_functionContext ctx) {
    }

    @Override
    public void enterStartswith_function(LauncherLanguageParser.Startswith_functionContext ctx) {
    }

    @Override
    public void exitStartswith_function(LauncherLanguageParser.Startswith_functionContext ctx) {
    }

    @Override
    public void enterLower_function(LauncherLanguageParser.Lower_functionContext ctx) {
    }

    @Override
    public void exitLower_function(LauncherLanguageParser.Lower_functionContext ctx) {
    }

    @Override
    public void enterEscape_function(LauncherLanguageParser.Escape_functionContext ctx) {
    }

    @Override
    public void exitEscape_function(LauncherLanguageParser.Escape_functionContext ctx) {
    }

    @Override
    public void enterIf_function(LauncherLanguageParser.If_functionContext ctx) {
    }

    @Override
    public void exitIf_function(LauncherLanguageParser.If_functionContext ctx) {
    }

    @Override
    public void enterIf_function_main(LauncherLanguageParser.If_function_mainContext ctx) {
    }

    @Override
    public void exitIf_function_main(LauncherLanguageParser.If_function_mainContext ctx) {
    }

    @Override
    public void enterAnything(LauncherLanguageParser.AnythingContext ctx) {
    }

    @Override
    public void exitAnything(LauncherLanguageParser.AnythingContext ctx) {
    }

    @Override
    public void enterCustom_function_param(LauncherLanguageParser.Custom_function_paramContext ctx) {
    }

    @Override
    public void exitCustom_function_param(LauncherLanguageParser.Custom_function_paramContext ctx) {
    }

    @Override
    public void enterVariable(LauncherLanguageParser.VariableContext ctx) {
    }

    @Override
    public void exitVariable(LauncherLanguageParser.VariableContext ctx) {
    }

    /**
     * The walker calls this before the rule-specific enter method of every rule node, whatever its
     * type, so overriding it sees all rules at once.
     */
    @Override
    public void enterEveryRule(ParserRuleContext ctx) {
    }

    /**
     * The walker calls this after the rule-specific exit method, so it is the last callback a node
     * receives.
     */
    @Override
    public void exitEveryRule(ParserRuleContext ctx) {
    }

    /**
     * Receives each token leaf of the tree; rule nodes never arrive here.
     */
    @Override
    public void visitTerminal(TerminalNode node) {
    }

    /**
     * Receives the nodes the parser inserted for input it could not match. The empty body ignores
     * them, so a walk over a tree with syntax errors reports nothing here.
     */
    @Override
    public void visitErrorNode(ErrorNode node) {
    }
}
