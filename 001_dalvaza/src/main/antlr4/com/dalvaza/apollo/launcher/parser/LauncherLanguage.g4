/*
 * Launcher values: plain text holding variables ${NAME} and function calls ${function(...)},
 * e.g. -Dhome=${lower(${HOME_DIR})}. Function arguments are separated by commas with no spaces
 * around them; each argument is one piece: a variable, a function call (not in add) or a run of
 * plain text.
 * The generated parser, lexer, listener and visitor are checked in beside the launcher code
 * (ANTLR 4.13.2: -visitor -listener -package com.dalvaza.apollo.launcher.parser).
 */
grammar LauncherLanguage;

parseExpression
    : expression* EOF
    ;

expression
    : custom_function   #fun
    | ~'${'             #any
    | variable          #var
    ;

custom_function
    : '${' custom_function_main '}'
    ;

custom_function_main
    : add_function
    | contains_function
    | startswith_function
    | if_function
    | lower_function
    | escape_function
    ;

add_function
    : 'add(' custom_function_param (',' custom_function_param)* ')'
    ;

contains_function
    : 'contains(' expression ',' expression ')'
    ;

startswith_function
    : 'startswith(' expression ',' expression ')'
    ;

lower_function
    : 'lower(' expression ')'
    ;

// The text up to the closing parenthesis, taken as it is.
escape_function
    : 'escape(' anything ')'
    ;

if_function
    : 'if(' if_function_main (',' expression)? ')'
    ;

if_function_main
    : expression ',' expression
    ;

anything
    : ~')'*
    ;

custom_function_param
    : variable
    | TEXT
    ;

variable
    : '${' IDENTIFIER '}'
    ;

IDENTIFIER
    : [A-Za-z_] [A-Za-z0-9_.]*
    ;

TEXT
    : ~[$}(),]+
    ;

OTHER
    : [$(]
    ;
