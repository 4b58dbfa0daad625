/*
 * Tests the expression-edit client against a local server: completion, tokenizing, validation,
 * formatting, and a request for catalog documentation that does not exist. Completion draws on the
 * index units "notes" and "books" named in the context.
 */
package com.dalvaza.apollo.api.expression;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.dalvaza.apollo.api.ApiException;
import com.dalvaza.apollo.api.QueryHttpClient;
import com.dalvaza.apollo.dataquery.DataQuery;
import com.dalvaza.apollo.expression.ExpressionContext;
import com.dalvaza.apollo.expression.ExpressionFormattingResult;
import com.dalvaza.apollo.expression.Suggestion;
import com.dalvaza.standin.StandInServer;

import java.util.List;
import java.util.stream.Collectors;
import org.junit.jupiter.api.Test;

class ExpressionEditApiClientTest {

    @Test
    void expressionsAreCompletedTokenizedValidatedAndFormatted() throws Exception {
        try (StandInServer server = StandInServer.start(0); QueryHttpClient apollo = QueryHttpClient.of("http", "127.0.0.1", server.getPort())) {
            apollo.newTransientStoreApiClient().saveDataQuery(new DataQuery().withName("q"), "shop");
            ExpressionEditApiClient client = apollo.newExpressionEditApiClient();
            ExpressionContext context = new ExpressionContext().withIndexUnits("notes", "books");

            // Position 8 is the end of "a and no", so "no" is the word being completed. The
            // expected suggestions are "not" and "notes", and the first one replaces 2 characters,
            // the length of "no".
            List<Suggestion> suggestions = client.completeExpression("a and no", context, 8, "shop");
            assertEquals(List.of("not", "notes"), suggestions.stream().map(Suggestion::getTitle).collect(Collectors.toList()));
            assertEquals(2, suggestions.get(0).getCharNumberToReplace());
            assertNotNull(client.tokenizeExpression("a and b", context, "shop"));
            // Validation returns a list of issues. It is empty for a well-formed call, and a
            // missing closing parenthesis gives exactly one issue.
            assertTrue(client.validateExpression("f(a)", context, "shop").isEmpty());
            assertEquals(1, client.validateExpression("f(a", context, "shop").size());
            // With the flag set to true, the expected output drops the extra spaces and puts the
            // second argument on a new line indented by a tab.
            ExpressionFormattingResult formatted = client.formatExpression(" f( a ,b )", true, "shop");
            assertEquals(List.of("f(a,\n\tb)", true), List.of(formatted.getExpression(), formatted.isIsSuccess()));
            assertEquals(404, assertThrows(ApiException.class, () -> client.getCatalogDocumentation("nowhere")).getCode());
        }
    }
}
