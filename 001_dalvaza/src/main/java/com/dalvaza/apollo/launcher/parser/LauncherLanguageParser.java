// Generated from LauncherLanguage.g4 by ANTLR 4.13.2
package com.dalvaza.apollo.launcher.parser;
import org.antlr.v4.runtime.atn.*;
import org.antlr.v4.runtime.dfa.DFA;
import org.antlr.v4.runtime.*;
import org.antlr.v4.runtime.misc.*;
import org.antlr.v4.runtime.tree.*;
import java.util.List;
import java.util.Iterator;
import java.util.ArrayList;

@SuppressWarnings({"all", "warnings", "unchecked", "unused", "cast", "CheckReturnValue", "this-escape"})
public class LauncherLanguageParser extends Parser {
	static { RuntimeMetaData.checkVersion("4.13.2", RuntimeMetaData.VERSION); }

	protected static final DFA[] _decisionToDFA;
	protected static final PredictionContextCache _sharedContextCache =
		new PredictionContextCache();
	public static final int
		T__0=1, T__1=2, T__2=3, T__3=4, T__4=5, T__5=6, T__6=7, T__7=8, T__8=9, 
		T__9=10, IDENTIFIER=11, TEXT=12, OTHER=13;
	public static final int
		RULE_parseExpression = 0, RULE_expression = 1, RULE_custom_function = 2, 
		RULE_custom_function_main = 3, RULE_add_function = 4, RULE_contains_function = 5, 
		RULE_startswith_function = 6, RULE_lower_function = 7, RULE_escape_function = 8, 
		RULE_if_function = 9, RULE_if_function_main = 10, RULE_anything = 11, 
		RULE_custom_function_param = 12, RULE_variable = 13;
	private static String[] makeRuleNames() {
		return new String[] {
			"parseExpression", "expression", "custom_function", "custom_function_main", 
			"add_function", "contains_function", "startswith_function", "lower_function", 
			"escape_function", "if_function", "if_function_main", "anything", "custom_function_param", 
			"variable"
		};
	}
	public static final String[] ruleNames = makeRuleNames();

	private static String[] makeLiteralNames() {
		return new String[] {
			null, "'${'", "'}'", "'add('", "','", "')'", "'contains('", "'startswith('", 
			"'lower('", "'escape('", "'if('"
		};
	}
	private static final String[] _LITERAL_NAMES = makeLiteralNames();
	private static String[] makeSymbolicNames() {
		return new String[] {
			null, null, null, null, null, null, null, null, null, null, null, "IDENTIFIER", 
			"TEXT", "OTHER"
		};
	}
	private static final String[] _SYMBOLIC_NAMES = makeSymbolicNames();
	public static final Vocabulary VOCABULARY = new VocabularyImpl(_LITERAL_NAMES, _SYMBOLIC_NAMES);

	/**
	 * @deprecated Use {@link #VOCABULARY} instead.
	 */
	@Deprecated
	public static final String[] tokenNames;
	static {
		tokenNames = new String[_SYMBOLIC_NAMES.length];
		for (int i = 0; i < tokenNames.length; i++) {
			tokenNames[i] = VOCABULARY.getLiteralName(i);
			if (tokenNames[i] == null) {
				tokenNames[i] = VOCABULARY.getSymbolicName(i);
			}

			if (tokenNames[i] == null) {
				tokenNames[i] = "<INVALID>";
			}
		}
	}

	@Override
	@Deprecated
	public String[] getTokenNames() {
		return tokenNames;
	}

	@Override

	public Vocabulary getVocabulary() {
		return VOCABULARY;
	}

	@Override
	public String getGrammarFileName() { return "LauncherLanguage.g4"; }

	@Override
	public String[] getRuleNames() { return ruleNames; }

	@Override
	public String getSerializedATN() { return _serializedATN; }

	@Override
	public ATN getATN() { return _ATN; }

	public LauncherLanguageParser(TokenStream input) {
		super(input);
		_interp = new ParserATNSimulator(this,_ATN,_decisionToDFA,_sharedContextCache);
	}

	@SuppressWarnings("CheckReturnValue")
	public static class ParseExpressionContext extends ParserRuleContext {
		public TerminalNode EOF() { return getToken(LauncherLanguageParser.EOF, 0); }
		public List<ExpressionContext> expression() {
			return getRuleContexts(ExpressionContext.class);
		}
		public ExpressionContext expression(int i) {
			return getRuleContext(ExpressionContext.class,i);
		}
		public ParseExpressionContext(ParserRuleContext parent, int invokingState) {
			super(parent, invokingState);
		}
		@Override public int getRuleIndex() { return RULE_parseExpression; }
		@Override
		public void enterRule(ParseTreeListener listener) {
			if ( listener instanceof LauncherLanguageListener ) ((LauncherLanguageListener)listener).enterParseExpression(this);
		}
		@Override
		public void exitRule(ParseTreeListener listener) {
			if ( listener instanceof LauncherLanguageListener ) ((LauncherLanguageListener)listener).exitParseExpression(this);
		}
		@Override
		public <T> T accept(ParseTreeVisitor<? extends T> visitor) {
			if ( visitor instanceof LauncherLanguageVisitor ) return ((LauncherLanguageVisitor<? extends T>)visitor).visitParseExpression(this);
			else return visitor.visitChildren(this);
		}
	}

	public final ParseExpressionContext parseExpression() throws RecognitionException {
		ParseExpressionContext _localctx = new ParseExpressionContext(_ctx, getState());
		enterRule(_localctx, 0, RULE_parseExpression);
		int _la;
		try {
			enterOuterAlt(_localctx, 1);
			{
			setState(31);
			_errHandler.sync(this);
			_la = _input.LA(1);
			while ((((_la) & ~0x3f) == 0 && ((1L << _la) & 16382L) != 0)) {
				{
				{
				setState(28);
				expression();
				}
				}
				setState(33);
				_errHandler.sync(this);
				_la = _input.LA(1);
			}
			setState(34);
			match(EOF);
			}
		}
		catch (RecognitionException re) {
			_localctx.exception = re;
			_errHandler.reportError(this, re);
			_errHandler.recover(this, re);
		}
		finally {
			exitRule();
		}
		return _localctx;
	}

	@SuppressWarnings("CheckReturnValue")
	public static class ExpressionContext extends ParserRuleContext {
		public ExpressionContext(ParserRuleContext parent, int invokingState) {
			super(parent, invokingState);
		}
		@Override public int getRuleIndex() { return RULE_expression; }
	 
		public ExpressionContext() { }
		public void copyFrom(ExpressionContext ctx) {
			super.copyFrom(ctx);
		}
	}
	@SuppressWarnings("CheckReturnValue")
	public static class VarContext extends ExpressionContext {
		public VariableContext variable() {
			return getRuleContext(VariableContext.class,0);
		}
		public VarContext(ExpressionContext ctx) { copyFrom(ctx); }
		@Override
		public void enterRule(ParseTreeListener listener) {
			if ( listener instanceof LauncherLanguageListener ) ((LauncherLanguageListener)listener).enterVar(this);
		}
		@Override
		public void exitRule(ParseTreeListener listener) {
			if ( listener instanceof LauncherLanguageListener ) ((LauncherLanguageListener)listener).exitVar(this);
		}
		@Override
		public <T> T accept(ParseTreeVisitor<? extends T> visitor) {
			if ( visitor instanceof LauncherLanguageVisitor ) return ((LauncherLanguageVisitor<? extends T>)visitor).visitVar(this);
			else return visitor.visitChildren(this);
		}
	}
	@SuppressWarnings("CheckReturnValue")
	public static class AnyContext extends ExpressionContext {
		public AnyContext(ExpressionContext ctx) { copyFrom(ctx); }
		@Override
		public void enterRule(ParseTreeListener listener) {
			if ( listener instanceof LauncherLanguageListener ) ((LauncherLanguageListener)listener).enterAny(this);
		}
		@Override
		public void exitRule(ParseTreeListener listener) {
			if ( listener instanceof LauncherLanguageListener ) ((LauncherLanguageListener)listener).exitAny(this);
		}
		@Override
		public <T> T accept(ParseTreeVisitor<? extends T> visitor) {
			if ( visitor instanceof LauncherLanguageVisitor ) return ((LauncherLanguageVisitor<? extends T>)visitor).visitAny(this);
			else return visitor.visitChildren(this);
		}
	}
	@SuppressWarnings("CheckReturnValue")
	public static class FunContext extends ExpressionContext {
		public Custom_functionContext custom_function() {
			return getRuleContext(Custom_functionContext.class,0);
		}
		public FunContext(ExpressionContext ctx) { copyFrom(ctx); }
		@Override
		public void enterRule(ParseTreeListener listener) {
			if ( listener instanceof LauncherLanguageListener ) ((LauncherLanguageListener)listener).enterFun(this);
		}
		@Override
		public void exitRule(ParseTreeListener listener) {
			if ( listener instanceof LauncherLanguageListener ) ((LauncherLanguageListener)listener).exitFun(this);
		}
		@Override
		public <T> T accept(ParseTreeVisitor<? extends T> visitor) {
			if ( visitor instanceof LauncherLanguageVisitor ) return ((LauncherLanguageVisitor<? extends T>)visitor).visitFun(this);
			else return visitor.visitChildren(this);
		}
	}

	public final ExpressionContext expression() throws RecognitionException {
		ExpressionContext _localctx = new ExpressionContext(_ctx, getState());
		enterRule(_localctx, 2, RULE_expression);
		int _la;
		try {
			setState(39);
			_errHandler.sync(this);
			switch ( getInterpreter().adaptivePredict(_input,1,_ctx) ) {
			case 1:
				_localctx = new FunContext(_localctx);
				enterOuterAlt(_localctx, 1);
				{
				setState(36);
				custom_function();
				}
				break;
			case 2:
				_localctx = new AnyContext(_localctx);
				enterOuterAlt(_localctx, 2);
				{
				setState(37);
				_la = _input.LA(1);
				if ( _la <= 0 || (_la==T__0) ) {
				_errHandler.recoverInline(this);
				}
				else {
					if ( _input.LA(1)==Token.EOF ) matchedEOF = true;
					_errHandler.reportMatch(this);
					consume();
				}
				}
				break;
			case 3:
				_localctx = new VarContext(_localctx);
				enterOuterAlt(_localctx, 3);
				{
				setState(38);
				variable();
				}
				break;
			}
		}
		catch (RecognitionException re) {
			_localctx.exception = re;
			_errHandler.reportError(this, re);
			_errHandler.recover(this, re);
		}
		finally {
			exitRule();
		}
		return _localctx;
	}

	@SuppressWarnings("CheckReturnValue")
	public static class Custom_functionContext extends ParserRuleContext {
		public Custom_function_mainContext custom_function_main() {
			return getRuleContext(Custom_function_mainContext.class,0);
		}
		public Custom_functionContext(ParserRuleContext parent, int invokingState) {
			super(parent, invokingState);
		}
		@Override public int getRuleIndex() { return RULE_custom_function; }
		@Override
		public void enterRule(ParseTreeListener listener) {
			if ( listener instanceof LauncherLanguageListener ) ((LauncherLanguageListener)listener).enterCustom_function(this);
		}
		@Override
		public void exitRule(ParseTreeListener listener) {
			if ( listener instanceof LauncherLanguageListener ) ((LauncherLanguageListener)listener).exitCustom_function(this);
		}
		@Override
		public <T> T accept(ParseTreeVisitor<? extends T> visitor) {
			if ( visitor instanceof LauncherLanguageVisitor ) return ((LauncherLanguageVisitor<? extends T>)visitor).visitCustom_function(this);
			else return visitor.visitChildren(this);
		}
	}

	public final Custom_functionContext custom_function() throws RecognitionException {
		Custom_functionContext _localctx = new Custom_functionContext(_ctx, getState());
		enterRule(_localctx, 4, RULE_custom_function);
		try {
			enterOuterAlt(_localctx, 1);
			{
			setState(41);
			match(T__0);
			setState(42);
			custom_function_main();
			setState(43);
			match(T__1);
			}
		}
		catch (RecognitionException re) {
			_localctx.exception = re;
			_errHandler.reportError(this, re);
			_errHandler.recover(this, re);
		}
		finally {
			exitRule();
		}
		return _localctx;
	}

	@SuppressWarnings("CheckReturnValue")
	public static class Custom_function_mainContext extends ParserRuleContext {
		public Add_functionContext add_function() {
			return getRuleContext(Add_functionContext.class,0);
		}
		public Contains_functionContext contains_function() {
			return getRuleContext(Contains_functionContext.class,0);
		}
		public Startswith_functionContext startswith_function() {
			return getRuleContext(Startswith_functionContext.class,0);
		}
		public If_functionContext if_function() {
			return getRuleContext(If_functionContext.class,0);
		}
		public Lower_functionContext lower_function() {
			return getRuleContext(Lower_functionContext.class,0);
		}
		public Escape_functionContext escape_function() {
			return getRuleContext(Escape_functionContext.class,0);
		}
		public Custom_function_mainContext(ParserRuleContext parent, int invokingState) {
			super(parent, invokingState);
		}
		@Override public int getRuleIndex() { return RULE_custom_function_main; }
		@Override
		public void enterRule(ParseTreeListener listener) {
			if ( listener instanceof LauncherLanguageListener ) ((LauncherLanguageListener)listener).enterCustom_function_main(this);
		}
		@Override
		public void exitRule(ParseTreeListener listener) {
			if ( listener instanceof LauncherLanguageListener ) ((LauncherLanguageListener)listener).exitCustom_function_main(this);
		}
		@Override
		public <T> T accept(ParseTreeVisitor<? extends T> visitor) {
			if ( visitor instanceof LauncherLanguageVisitor ) return ((LauncherLanguageVisitor<? extends T>)visitor).visitCustom_function_main(this);
			else return visitor.visitChildren(this);
		}
	}

	public final Custom_function_mainContext custom_function_main() throws RecognitionException {
		Custom_function_mainContext _localctx = new Custom_function_mainContext(_ctx, getState());
		enterRule(_localctx, 6, RULE_custom_function_main);
		try {
			setState(51);
			_errHandler.sync(this);
			switch (_input.LA(1)) {
			case T__2:
				enterOuterAlt(_localctx, 1);
				{
				setState(45);
				add_function();
				}
				break;
			case T__5:
				enterOuterAlt(_localctx, 2);
				{
				setState(46);
				contains_function();
				}
				break;
			case T__6:
				enterOuterAlt(_localctx, 3);
				{
				setState(47);
				startswith_function();
				}
				break;
			case T__9:
				enterOuterAlt(_localctx, 4);
				{
				setState(48);
				if_function();
				}
				break;
			case T__7:
				enterOuterAlt(_localctx, 5);
				{
				setState(49);
				lower_function();
				}
				break;
			case T__8:
				enterOuterAlt(_localctx, 6);
				{
				setState(50);
				escape_function();
				}
				break;
			default:
				throw new NoViableAltException(this);
			}
		}
		catch (RecognitionException re) {
			_localctx.exception = re;
			_errHandler.reportError(this, re);
			_errHandler.recover(this, re);
		}
		finally {
			exitRule();
		}
		return _localctx;
	}

	@SuppressWarnings("CheckReturnValue")
	public static class Add_functionContext extends ParserRuleContext {
		public List<Custom_function_paramContext> custom_function_param() {
			return getRuleContexts(Custom_function_paramContext.class);
		}
		public Custom_function_paramContext custom_function_param(int i) {
			return getRuleContext(Custom_function_paramContext.class,i);
		}
		public Add_functionContext(ParserRuleContext parent, int invokingState) {
			super(parent, invokingState);
		}
		@Override public int getRuleIndex() { return RULE_add_function; }
		@Override
		public void enterRule(ParseTreeListener listener) {
			if ( listener instanceof LauncherLanguageListener ) ((LauncherLanguageListener)listener).enterAdd_function(this);
		}
		@Override
		public void exitRule(ParseTreeListener listener) {
			if ( listener instanceof LauncherLanguageListener ) ((LauncherLanguageListener)listener).exitAdd_function(this);
		}
		@Override
		public <T> T accept(ParseTreeVisitor<? extends T> visitor) {
			if ( visitor instanceof LauncherLanguageVisitor ) return ((LauncherLanguageVisitor<? extends T>)visitor).visitAdd_function(this);
			else return visitor.visitChildren(this);
		}
	}

	public final Add_functionContext add_function() throws RecognitionException {
		Add_functionContext _localctx = new Add_functionContext(_ctx, getState());
		enterRule(_localctx, 8, RULE_add_function);
		int _la;
		try {
			enterOuterAlt(_localctx, 1);
			{
			setState(53);
			match(T__2);
			setState(54);
			custom_function_param();
			setState(59);
			_errHandler.sync(this);
			_la = _input.LA(1);
			while (_la==T__3) {
				{
				{
				setState(55);
				match(T__3);
				setState(56);
				custom_function_param();
				}
				}
				setState(61);
				_errHandler.sync(this);
				_la = _input.LA(1);
			}
			setState(62);
			match(T__4);
			}
		}
		catch (RecognitionException re) {
			_localctx.exception = re;
			_errHandler.reportError(this, re);
			_errHandler.recover(this, re);
		}
		finally {
			exitRule();
		}
		return _localctx;
	}

	@SuppressWarnings("CheckReturnValue")
	public static class Contains_functionContext extends ParserRuleContext {
		public List<ExpressionContext> expression() {
			return getRuleContexts(ExpressionContext.class);
		}
		public ExpressionContext expression(int i) {
			return getRuleContext(ExpressionContext.class,i);
		}
		public Contains_functionContext(ParserRuleContext parent, int invokingState) {
			super(parent, invokingState);
		}
		@Override public int getRuleIndex() { return RULE_contains_function; }
		@Override
		public void enterRule(ParseTreeListener listener) {
			if ( listener instanceof LauncherLanguageListener ) ((LauncherLanguageListener)listener).enterContains_function(this);
		}
		@Override
		public void exitRule(ParseTreeListener listener) {
			if ( listener instanceof LauncherLanguageListener ) ((LauncherLanguageListener)listener).exitContains_function(this);
		}
		@Override
		public <T> T accept(ParseTreeVisitor<? extends T> visitor) {
			if ( visitor instanceof LauncherLanguageVisitor ) return ((LauncherLanguageVisitor<? extends T>)visitor).visitContains_function(this);
			else return visitor.visitChildren(this);
		}
	}

	public final Contains_functionContext contains_function() throws RecognitionException {
		Contains_functionContext _localctx = new Contains_functionContext(_ctx, getState());
		enterRule(_localctx, 10, RULE_contains_function);
		try {
			enterOuterAlt(_localctx, 1);
			{
			setState(64);
			match(T__5);
			setState(65);
			expression();
			setState(66);
			match(T__3);
			setState(67);
			expression();
			setState(68);
			match(T__4);
			}
		}
		catch (RecognitionException re) {
			_localctx.exception = re;
			_errHandler.reportError(this, re);
			_errHandler.recover(this, re);
		}
		finally {
			exitRule();
		}
		return _localctx;
	}

	@SuppressWarnings("CheckReturnValue")
	public static class Startswith_functionContext extends ParserRuleContext {
		public List<ExpressionContext> expression() {
			return getRuleContexts(ExpressionContext.class);
		}
		public ExpressionContext expression(int i) {
			return getRuleContext(ExpressionContext.class,i);
		}
		public Startswith_functionContext(ParserRuleContext parent, int invokingState) {
			super(parent, invokingState);
		}
		@Override public int getRuleIndex() { return RULE_startswith_function; }
		@Override
		public void enterRule(ParseTreeListener listener) {
			if ( listener instanceof LauncherLanguageListener ) ((LauncherLanguageListener)listener).enterStartswith_function(this);
		}
		@Override
		public void exitRule(ParseTreeListener listener) {
			if ( listener instanceof LauncherLanguageListener ) ((LauncherLanguageListener)listener).exitStartswith_function(this);
		}
		@Override
		public <T> T accept(ParseTreeVisitor<? extends T> visitor) {
			if ( visitor instanceof LauncherLanguageVisitor ) return ((LauncherLanguageVisitor<? extends T>)visitor).visitStartswith_function(this);
			else return visitor.visitChildren(this);
		}
	}

	public final Startswith_functionContext startswith_function() throws RecognitionException {
		Startswith_functionContext _localctx = new Startswith_functionContext(_ctx, getState());
		enterRule(_localctx, 12, RULE_startswith_function);
		try {
			enterOuterAlt(_localctx, 1);
			{
			setState(70);
			match(T__6);
			setState(71);
			expression();
			setState(72);
			match(T__3);
			setState(73);
			expression();
			setState(74);
			match(T__4);
			}
		}
		catch (RecognitionException re) {
			_localctx.exception = re;
			_errHandler.reportError(this, re);
			_errHandler.recover(this, re);
		}
		finally {
			exitRule();
		}
		return _localctx;
	}

	@SuppressWarnings("CheckReturnValue")
	public static class Lower_functionContext extends ParserRuleContext {
		public ExpressionContext expression() {
			return getRuleContext(ExpressionContext.class,0);
		}
		public Lower_functionContext(ParserRuleContext parent, int invokingState) {
			super(parent, invokingState);
		}
		@Override public int getRuleIndex() { return RULE_lower_function; }
		@Override
		public void enterRule(ParseTreeListener listener) {
			if ( listener instanceof LauncherLanguageListener ) ((LauncherLanguageListener)listener).enterLower_function(this);
		}
		@Override
		public void exitRule(ParseTreeListener listener) {
			if ( listener instanceof LauncherLanguageListener ) ((LauncherLanguageListener)listener).exitLower_function(this);
		}
		@Override
		public <T> T accept(ParseTreeVisitor<? extends T> visitor) {
			if ( visitor instanceof LauncherLanguageVisitor ) return ((LauncherLanguageVisitor<? extends T>)visitor).visitLower_function(this);
			else return visitor.visitChildren(this);
		}
	}

	public final Lower_functionContext lower_function() throws RecognitionException {
		Lower_functionContext _localctx = new Lower_functionContext(_ctx, getState());
		enterRule(_localctx, 14, RULE_lower_function);
		try {
			enterOuterAlt(_localctx, 1);
			{
			setState(76);
			match(T__7);
			setState(77);
			expression();
			setState(78);
			match(T__4);
			}
		}
		catch (RecognitionException re) {
			_localctx.exception = re;
			_errHandler.reportError(this, re);
			_errHandler.recover(this, re);
		}
		finally {
			exitRule();
		}
		return _localctx;
	}

	@SuppressWarnings("CheckReturnValue")
	public static class Escape_functionContext extends ParserRuleContext {
		public AnythingContext anything() {
			return getRuleContext(AnythingContext.class,0);
		}
		public Escape_functionContext(ParserRuleContext parent, int invokingState) {
			super(parent, invokingState);
		}
		@Override public int getRuleIndex() { return RULE_escape_function; }
		@Override
		public void enterRule(ParseTreeListener listener) {
			if ( listener instanceof LauncherLanguageListener ) ((LauncherLanguageListener)listener).enterEscape_function(this);
		}
		@Override
		public void exitRule(ParseTreeListener listener) {
			if ( listener instanceof LauncherLanguageListener ) ((LauncherLanguageListener)listener).exitEscape_function(this);
		}
		@Override
		public <T> T accept(ParseTreeVisitor<? extends T> visitor) {
			if ( visitor instanceof LauncherLanguageVisitor ) return ((LauncherLanguageVisitor<? extends T>)visitor).visitEscape_function(this);
			else return visitor.visitChildren(this);
		}
	}

	public final Escape_functionContext escape_function() throws RecognitionException {
		Escape_functionContext _localctx = new Escape_functionContext(_ctx, getState());
		enterRule(_localctx, 16, RULE_escape_function);
		try {
			enterOuterAlt(_localctx, 1);
			{
			setState(80);
			match(T__8);
			setState(81);
			anything();
			setState(82);
			match(T__4);
			}
		}
		catch (RecognitionException re) {
			_localctx.exception = re;
			_errHandler.reportError(this, re);
			_errHandler.recover(this, re);
		}
		finally {
			exitRule();
		}
		return _localctx;
	}

	@SuppressWarnings("CheckReturnValue")
	public static class If_functionContext extends ParserRuleContext {
		public If_function_mainContext if_function_main() {
			return getRuleContext(If_function_mainContext.class,0);
		}
		public ExpressionContext expression() {
			return getRuleContext(ExpressionContext.class,0);
		}
		public If_functionContext(ParserRuleContext parent, int invokingState) {
			super(parent, invokingState);
		}
		@Override public int getRuleIndex() { return RULE_if_function; }
		@Override
		public void enterRule(ParseTreeListener listener) {
			if ( listener instanceof LauncherLanguageListener ) ((LauncherLanguageListener)listener).enterIf_function(this);
		}
		@Override
		public void exitRule(ParseTreeListener listener) {
			if ( listener instanceof LauncherLanguageListener ) ((LauncherLanguageListener)listener).exitIf_function(this);
		}
		@Override
		public <T> T accept(ParseTreeVisitor<? extends T> visitor) {
			if ( visitor instanceof LauncherLanguageVisitor ) return ((LauncherLanguageVisitor<? extends T>)visitor).visitIf_function(this);
			else return visitor.visitChildren(this);
		}
	}

	public final If_functionContext if_function() throws RecognitionException {
		If_functionContext _localctx = new If_functionContext(_ctx, getState());
		enterRule(_localctx, 18, RULE_if_function);
		int _la;
		try {
			enterOuterAlt(_localctx, 1);
			{
			setState(84);
			match(T__9);
			setState(85);
			if_function_main();
			setState(88);
			_errHandler.sync(this);
			_la = _input.LA(1);
			if (_la==T__3) {
				{
				setState(86);
				match(T__3);
				setState(87);
				expression();
				}
			}

			setState(90);
			match(T__4);
			}
		}
		catch (RecognitionException re) {
			_localctx.exception = re;
			_errHandler.reportError(this, re);
			_errHandler.recover(this, re);
		}
		finally {
			exitRule();
		}
		return _localctx;
	}

	@SuppressWarnings("CheckReturnValue")
	public static class If_function_mainContext extends ParserRuleContext {
		public List<ExpressionContext> expression() {
			return getRuleContexts(ExpressionContext.class);
		}
		public ExpressionContext expression(int i) {
			return getRuleContext(ExpressionContext.class,i);
		}
		public If_function_mainContext(ParserRuleContext parent, int invokingState) {
			super(parent, invokingState);
		}
		@Override public int getRuleIndex() { return RULE_if_function_main; }
		@Override
		public void enterRule(ParseTreeListener listener) {
			if ( listener instanceof LauncherLanguageListener ) ((LauncherLanguageListener)listener).enterIf_function_main(this);
		}
		@Override
		public void exitRule(ParseTreeListener listener) {
			if ( listener instanceof LauncherLanguageListener ) ((LauncherLanguageListener)listener).exitIf_function_main(this);
		}
		@Override
		public <T> T accept(ParseTreeVisitor<? extends T> visitor) {
			if ( visitor instanceof LauncherLanguageVisitor ) return ((LauncherLanguageVisitor<? extends T>)visitor).visitIf_function_main(this);
			else return visitor.visitChildren(this);
		}
	}

	public final If_function_mainContext if_function_main() throws RecognitionException {
		If_function_mainContext _localctx = new If_function_mainContext(_ctx, getState());
		enterRule(_localctx, 20, RULE_if_function_main);
		try {
			enterOuterAlt(_localctx, 1);
			{
			setState(92);
			expression();
			setState(93);
			match(T__3);
			setState(94);
			expression();
			}
		}
		catch (RecognitionException re) {
			_localctx.exception = re;
			_errHandler.reportError(this, re);
			_errHandler.recover(this, re);
		}
		finally {
			exitRule();
		}
		return _localctx;
	}

	@SuppressWarnings("CheckReturnValue")
	public static class AnythingContext extends ParserRuleContext {
		public AnythingContext(ParserRuleContext parent, int invokingState) {
			super(parent, invokingState);
		}
		@Override public int getRuleIndex() { return RULE_anything; }
		@Override
		public void enterRule(ParseTreeListener listener) {
			if ( listener instanceof LauncherLanguageListener ) ((LauncherLanguageListener)listener).enterAnything(this);
		}
		@Override
		public void exitRule(ParseTreeListener listener) {
			if ( listener instanceof LauncherLanguageListener ) ((LauncherLanguageListener)listener).exitAnything(this);
		}
		@Override
		public <T> T accept(ParseTreeVisitor<? extends T> visitor) {
			if ( visitor instanceof LauncherLanguageVisitor ) return ((LauncherLanguageVisitor<? extends T>)visitor).visitAnything(this);
			else return visitor.visitChildren(this);
		}
	}

	public final AnythingContext anything() throws RecognitionException {
		AnythingContext _localctx = new AnythingContext(_ctx, getState());
		enterRule(_localctx, 22, RULE_anything);
		int _la;
		try {
			enterOuterAlt(_localctx, 1);
			{
			setState(99);
			_errHandler.sync(this);
			_la = _input.LA(1);
			while ((((_la) & ~0x3f) == 0 && ((1L << _la) & 16350L) != 0)) {
				{
				{
				setState(96);
				_la = _input.LA(1);
				if ( _la <= 0 || (_la==T__4) ) {
				_errHandler.recoverInline(this);
				}
				else {
					if ( _input.LA(1)==Token.EOF ) matchedEOF = true;
					_errHandler.reportMatch(this);
					consume();
				}
				}
				}
				setState(101);
				_errHandler.sync(this);
				_la = _input.LA(1);
			}
			}
		}
		catch (RecognitionException re) {
			_localctx.exception = re;
			_errHandler.reportError(this, re);
			_errHandler.recover(this, re);
		}
		finally {
			exitRule();
		}
		return _localctx;
	}

	@SuppressWarnings("CheckReturnValue")
	public static class Custom_function_paramContext extends ParserRuleContext {
		public VariableContext variable() {
			return getRuleContext(VariableContext.class,0);
		}
		public TerminalNode TEXT() { return getToken(LauncherLanguageParser.TEXT, 0); }
		public Custom_function_paramContext(ParserRuleContext parent, int invokingState) {
			super(parent, invokingState);
		}
		@Override public int getRuleIndex() { return RULE_custom_function_param; }
		@Override
		public void enterRule(ParseTreeListener listener) {
			if ( listener instanceof LauncherLanguageListener ) ((LauncherLanguageListener)listener).enterCustom_function_param(this);
		}
		@Override
		public void exitRule(ParseTreeListener listener) {
			if ( listener instanceof LauncherLanguageListener ) ((LauncherLanguageListener)listener).exitCustom_function_param(this);
		}
		@Override
		public <T> T accept(ParseTreeVisitor<? extends T> visitor) {
			if ( visitor instanceof LauncherLanguageVisitor ) return ((LauncherLanguageVisitor<? extends T>)visitor).visitCustom_function_param(this);
			else return visitor.visitChildren(this);
		}
	}

	public final Custom_function_paramContext custom_function_param() throws RecognitionException {
		Custom_function_paramContext _localctx = new Custom_function_paramContext(_ctx, getState());
		enterRule(_localctx, 24, RULE_custom_function_param);
		try {
			setState(104);
			_errHandler.sync(this);
			switch (_input.LA(1)) {
			case T__0:
				enterOuterAlt(_localctx, 1);
				{
				setState(102);
				variable();
				}
				break;
			case TEXT:
				enterOuterAlt(_localctx, 2);
				{
				setState(103);
				match(TEXT);
				}
				break;
			default:
				throw new NoViableAltException(this);
			}
		}
		catch (RecognitionException re) {
			_localctx.exception = re;
			_errHandler.reportError(this, re);
			_errHandler.recover(this, re);
		}
		finally {
			exitRule();
		}
		return _localctx;
	}

	@SuppressWarnings("CheckReturnValue")
	public static class VariableContext extends ParserRuleContext {
		public TerminalNode IDENTIFIER() { return getToken(LauncherLanguageParser.IDENTIFIER, 0); }
		public VariableContext(ParserRuleContext parent, int invokingState) {
			super(parent, invokingState);
		}
		@Override public int getRuleIndex() { return RULE_variable; }
		@Override
		public void enterRule(ParseTreeListener listener) {
			if ( listener instanceof LauncherLanguageListener ) ((LauncherLanguageListener)listener).enterVariable(this);
		}
		@Override
		public void exitRule(ParseTreeListener listener) {
			if ( listener instanceof LauncherLanguageListener ) ((LauncherLanguageListener)listener).exitVariable(this);
		}
		@Override
		public <T> T accept(ParseTreeVisitor<? extends T> visitor) {
			if ( visitor instanceof LauncherLanguageVisitor ) return ((LauncherLanguageVisitor<? extends T>)visitor).visitVariable(this);
			else return visitor.visitChildren(this);
		}
	}

	public final VariableContext variable() throws RecognitionException {
		VariableContext _localctx = new VariableContext(_ctx, getState());
		enterRule(_localctx, 26, RULE_variable);
		try {
			enterOuterAlt(_localctx, 1);
			{
			setState(106);
			match(T__0);
			setState(107);
			match(IDENTIFIER);
			setState(108);
			match(T__1);
			}
		}
		catch (RecognitionException re) {
			_localctx.exception = re;
			_errHandler.reportError(this, re);
			_errHandler.recover(this, re);
		}
		finally {
			exitRule();
		}
		return _localctx;
	}

	public static final String _serializedATN =
		"\u0004\u0001\ro\u0002\u0000\u0007\u0000\u0002\u0001\u0007\u0001\u0002"+
		"\u0002\u0007\u0002\u0002\u0003\u0007\u0003\u0002\u0004\u0007\u0004\u0002"+
		"\u0005\u0007\u0005\u0002\u0006\u0007\u0006\u0002\u0007\u0007\u0007\u0002"+
		"\b\u0007\b\u0002\t\u0007\t\u0002\n\u0007\n\u0002\u000b\u0007\u000b\u0002"+
		"\f\u0007\f\u0002\r\u0007\r\u0001\u0000\u0005\u0000\u001e\b\u0000\n\u0000"+
		"\f\u0000!\t\u0000\u0001\u0000\u0001\u0000\u0001\u0001\u0001\u0001\u0001"+
		"\u0001\u0003\u0001(\b\u0001\u0001\u0002\u0001\u0002\u0001\u0002\u0001"+
		"\u0002\u0001\u0003\u0001\u0003\u0001\u0003\u0001\u0003\u0001\u0003\u0001"+
		"\u0003\u0003\u00034\b\u0003\u0001\u0004\u0001\u0004\u0001\u0004\u0001"+
		"\u0004\u0005\u0004:\b\u0004\n\u0004\f\u0004=\t\u0004\u0001\u0004\u0001"+
		"\u0004\u0001\u0005\u0001\u0005\u0001\u0005\u0001\u0005\u0001\u0005\u0001"+
		"\u0005\u0001\u0006\u0001\u0006\u0001\u0006\u0001\u0006\u0001\u0006\u0001"+
		"\u0006\u0001\u0007\u0001\u0007\u0001\u0007\u0001\u0007\u0001\b\u0001\b"+
		"\u0001\b\u0001\b\u0001\t\u0001\t\u0001\t\u0001\t\u0003\tY\b\t\u0001\t"+
		"\u0001\t\u0001\n\u0001\n\u0001\n\u0001\n\u0001\u000b\u0005\u000bb\b\u000b"+
		"\n\u000b\f\u000be\t\u000b\u0001\f\u0001\f\u0003\fi\b\f\u0001\r\u0001\r"+
		"\u0001\r\u0001\r\u0001\r\u0000\u0000\u000e\u0000\u0002\u0004\u0006\b\n"+
		"\f\u000e\u0010\u0012\u0014\u0016\u0018\u001a\u0000\u0002\u0001\u0000\u0001"+
		"\u0001\u0001\u0000\u0005\u0005l\u0000\u001f\u0001\u0000\u0000\u0000\u0002"+
		"\'\u0001\u0000\u0000\u0000\u0004)\u0001\u0000\u0000\u0000\u00063\u0001"+
		"\u0000\u0000\u0000\b5\u0001\u0000\u0000\u0000\n@\u0001\u0000\u0000\u0000"+
		"\fF\u0001\u0000\u0000\u0000\u000eL\u0001\u0000\u0000\u0000\u0010P\u0001"+
		"\u0000\u0000\u0000\u0012T\u0001\u0000\u0000\u0000\u0014\\\u0001\u0000"+
		"\u0000\u0000\u0016c\u0001\u0000\u0000\u0000\u0018h\u0001\u0000\u0000\u0000"+
		"\u001aj\u0001\u0000\u0000\u0000\u001c\u001e\u0003\u0002\u0001\u0000\u001d"+
		"\u001c\u0001\u0000\u0000\u0000\u001e!\u0001\u0000\u0000\u0000\u001f\u001d"+
		"\u0001\u0000\u0000\u0000\u001f \u0001\u0000\u0000\u0000 \"\u0001\u0000"+
		"\u0000\u0000!\u001f\u0001\u0000\u0000\u0000\"#\u0005\u0000\u0000\u0001"+
		"#\u0001\u0001\u0000\u0000\u0000$(\u0003\u0004\u0002\u0000%(\b\u0000\u0000"+
		"\u0000&(\u0003\u001a\r\u0000\'$\u0001\u0000\u0000\u0000\'%\u0001\u0000"+
		"\u0000\u0000\'&\u0001\u0000\u0000\u0000(\u0003\u0001\u0000\u0000\u0000"+
		")*\u0005\u0001\u0000\u0000*+\u0003\u0006\u0003\u0000+,\u0005\u0002\u0000"+
		"\u0000,\u0005\u0001\u0000\u0000\u0000-4\u0003\b\u0004\u0000.4\u0003\n"+
		"\u0005\u0000/4\u0003\f\u0006\u000004\u0003\u0012\t\u000014\u0003\u000e"+
		"\u0007\u000024\u0003\u0010\b\u00003-\u0001\u0000\u0000\u00003.\u0001\u0000"+
		"\u0000\u00003/\u0001\u0000\u0000\u000030\u0001\u0000\u0000\u000031\u0001"+
		"\u0000\u0000\u000032\u0001\u0000\u0000\u00004\u0007\u0001\u0000\u0000"+
		"\u000056\u0005\u0003\u0000\u00006;\u0003\u0018\f\u000078\u0005\u0004\u0000"+
		"\u00008:\u0003\u0018\f\u000097\u0001\u0000\u0000\u0000:=\u0001\u0000\u0000"+
		"\u0000;9\u0001\u0000\u0000\u0000;<\u0001\u0000\u0000\u0000<>\u0001\u0000"+
		"\u0000\u0000=;\u0001\u0000\u0000\u0000>?\u0005\u0005\u0000\u0000?\t\u0001"+
		"\u0000\u0000\u0000@A\u0005\u0006\u0000\u0000AB\u0003\u0002\u0001\u0000"+
		"BC\u0005\u0004\u0000\u0000CD\u0003\u0002\u0001\u0000DE\u0005\u0005\u0000"+
		"\u0000E\u000b\u0001\u0000\u0000\u0000FG\u0005\u0007\u0000\u0000GH\u0003"+
		"\u0002\u0001\u0000HI\u0005\u0004\u0000\u0000IJ\u0003\u0002\u0001\u0000"+
		"JK\u0005\u0005\u0000\u0000K\r\u0001\u0000\u0000\u0000LM\u0005\b\u0000"+
		"\u0000MN\u0003\u0002\u0001\u0000NO\u0005\u0005\u0000\u0000O\u000f\u0001"+
		"\u0000\u0000\u0000PQ\u0005\t\u0000\u0000QR\u0003\u0016\u000b\u0000RS\u0005"+
		"\u0005\u0000\u0000S\u0011\u0001\u0000\u0000\u0000TU\u0005\n\u0000\u0000"+
		"UX\u0003\u0014\n\u0000VW\u0005\u0004\u0000\u0000WY\u0003\u0002\u0001\u0000"+
		"XV\u0001\u0000\u0000\u0000XY\u0001\u0000\u0000\u0000YZ\u0001\u0000\u0000"+
		"\u0000Z[\u0005\u0005\u0000\u0000[\u0013\u0001\u0000\u0000\u0000\\]\u0003"+
		"\u0002\u0001\u0000]^\u0005\u0004\u0000\u0000^_\u0003\u0002\u0001\u0000"+
		"_\u0015\u0001\u0000\u0000\u0000`b\b\u0001\u0000\u0000a`\u0001\u0000\u0000"+
		"\u0000be\u0001\u0000\u0000\u0000ca\u0001\u0000\u0000\u0000cd\u0001\u0000"+
		"\u0000\u0000d\u0017\u0001\u0000\u0000\u0000ec\u0001\u0000\u0000\u0000"+
		"fi\u0003\u001a\r\u0000gi\u0005\f\u0000\u0000hf\u0001\u0000\u0000\u0000"+
		"hg\u0001\u0000\u0000\u0000i\u0019\u0001\u0000\u0000\u0000jk\u0005\u0001"+
		"\u0000\u0000kl\u0005\u000b\u0000\u0000lm\u0005\u0002\u0000\u0000m\u001b"+
		"\u0001\u0000\u0000\u0000\u0007\u001f\'3;Xch";
	public static final ATN _ATN =
		new ATNDeserializer().deserialize(_serializedATN.toCharArray());
	static {
		_decisionToDFA = new DFA[_ATN.getNumberOfDecisions()];
		for (int i = 0; i < _ATN.getNumberOfDecisions(); i++) {
			_decisionToDFA[i] = new DFA(_ATN.getDecisionState(i), i);
		}
	}
}