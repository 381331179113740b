/*
 * Pairs an answer id with a title; stored by string key.
 */
package ai.pelbetra.sdk.android.visual.sydara

data class XundBodyPartOption(val answerId: String, val title: String)
