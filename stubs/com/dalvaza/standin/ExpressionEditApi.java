package com.dalvaza.standin;

import com.dalvaza.apollo.dataquery.validation.ValidationIssue;
import com.dalvaza.apollo.expression.CatalogDocumentation;
import com.dalvaza.apollo.expression.ExpressionContext;
import com.dalvaza.apollo.expression.ExpressionFormattingResult;
import com.dalvaza.apollo.expression.SemanticTokenizationResult;
import com.dalvaza.apollo.expression.Suggestion;
import com.dalvaza.apollo.expression.SuggestionKind;
import com.dalvaza.standin.DataQueryApi.Args;
import com.dalvaza.standin.DataQueryApi.Op;

import java.util.ArrayList;
import java.util.List;

/**
 * STAND-IN: expression editing help, for the 001 client on /api/expressionedit (a namespace in
 * which nothing was saved answers 404) and the sgi client on /sgi-manager/api/4/expressionedit.
 * Completion offers the keywords and the context's index units starting with the word before the
 * cursor; validation finds an empty expression or unbalanced parentheses; formatting leaves single
 * spaces between words and after commas (a line break and a tab when asked), none inside parentheses.
 */
final class ExpressionEditApi {

    static final String EXPRESSION = "/api/expressionedit";
    static final String SGI_EXPRESSION = SgiApi.PREFIX + "/expressionedit";
    private static final List<String> KEYWORDS = List.of("and", "false", "in", "not", "null", "or", "true");

    private ExpressionEditApi() {
    }

    static void register(StandInServer s) {
        Op complete = a -> complete(known(s, a).text("expression"), a.get("context", ExpressionContext.class),
                a.get("cursorIndex", Integer.class), a.get("maxSuggestions", Integer.class));
        Op tokenize = a -> {
            known(s, a);
            return new SemanticTokenizationResult();
        };
        Op validate = a -> issues(known(s, a).text("expression"));
        Op documentation = a -> {
            known(s, a);
            return new CatalogDocumentation();
        };
        DataQueryApi.named(s, EXPRESSION, "completeExpression", complete);
        DataQueryApi.named(s, EXPRESSION, "tokenizeExpression", tokenize);
        DataQueryApi.named(s, EXPRESSION, "validateExpression", validate);
        DataQueryApi.named(s, EXPRESSION, "getCatalogDocumentation", documentation);
        DataQueryApi.named(s, EXPRESSION, "formatExpression", a -> format(known(s, a).text("expression"), Boolean.TRUE.equals(a.get("useTabulation", Boolean.class))));
        DataQueryApi.positional(s, SGI_EXPRESSION, "completeExpression", complete, "expression", "context", "maxSuggestions");
        DataQueryApi.positional(s, SGI_EXPRESSION, "tokenizeExpression", tokenize, "expression", "context");
        DataQueryApi.positional(s, SGI_EXPRESSION, "validateExpression", validate, "expression", "context");
        DataQueryApi.positional(s, SGI_EXPRESSION, "getCatalogDocumentation", documentation);
    }

    /** The arguments, once the namespace of a 001 call is known (something was saved in it). */
    private static Args known(StandInServer s, Args a) throws StandInServer.Failure {
        if (a.positions == null && (a.scope == null || !s.scope(DataQueryApi.NAMESPACES, "").containsKey(a.scope))) {
            throw StandInServer.Failure.notFound("unknown namespace '" + a.scope + "'");
        }
        return a;
    }

    private static List<Suggestion> complete(String expression, ExpressionContext context, Integer cursor, Integer max) {
        String text = expression == null ? "" : expression;
        String before = text.substring(0, cursor == null ? text.length() : Math.min(cursor, text.length()));
        String word = before.replaceAll("^.*?([A-Za-z0-9_.]*)$", "$1");
        List<Suggestion> suggestions = new ArrayList<>();
        List<String> units = context == null || context.getIndexUnits() == null ? List.of() : context.getIndexUnits();
        for (String candidate : KEYWORDS) {
            suggest(suggestions, candidate, word, SuggestionKind.KEYWORD);
        }
        for (String candidate : units) {
            suggest(suggestions, candidate, word, SuggestionKind.VALUE);
        }
        return max == null || suggestions.size() <= max ? suggestions : suggestions.subList(0, max);
    }

    private static void suggest(List<Suggestion> suggestions, String candidate, String word, SuggestionKind kind) {
        if (candidate.startsWith(word)) {
            suggestions.add(new Suggestion().withTitle(candidate).withSnippet(candidate).withKind(kind).withCharNumberToReplace(word.length()));
        }
    }

    private static List<ValidationIssue> issues(String expression) {
        List<ValidationIssue> issues = new ArrayList<>();
        if (expression == null || expression.isBlank()) {
            issues.add(DataQueryApi.issue("empty expression"));
        } else if (expression.chars().filter(c -> c == '(').count() != expression.chars().filter(c -> c == ')').count()) {
            issues.add(DataQueryApi.issue("unbalanced parentheses"));
        }
        return issues;
    }

    private static ExpressionFormattingResult format(String expression, boolean tabulation) {
        if (!issues(expression).isEmpty()) {
            return new ExpressionFormattingResult().withExpression(expression).withIsSuccess(false);
        }
        String formatted = expression.trim().replaceAll("\\s+", " ").replaceAll(" ?, ?", ", ")
                .replace("( ", "(").replace(" )", ")");
        return new ExpressionFormattingResult().withExpression(tabulation ? formatted.replace(", ", ",\n\t") : formatted).withIsSuccess(true);
    }
}
