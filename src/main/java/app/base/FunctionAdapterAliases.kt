package app.base

/** Other names of [FunctionAdapter] used by callers (the kind argument is ignored by all of them). */
typealias ClickHandler = FunctionAdapter
typealias FunctionWrapper = FunctionAdapter
typealias MapperFunction = FunctionAdapter
typealias MapperAdapter = FunctionAdapter
