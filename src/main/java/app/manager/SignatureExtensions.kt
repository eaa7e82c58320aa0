package app.manager

import app.core.SignatureGenerator

/** Signs [payload] with the app's signature key. */
fun SignatureGenerator.generateSignature(payload: String): String = buildSignature(payload)
