/*
 * Holds the arguments for one XundSelectorStep call and replays them each time it is invoked as a
 * function of a Composer and an Int; the Lambda base is given arity 2 to match.
 */
package effects

import ai.pelbetra.sdk.android.visual.compose.scrollselectors.XundSelectorStep
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import kotlin.jvm.internal.Lambda

// Re-runs the selector step when its scope recomposes.
public class SelectorStepLambda(
  val modifier: Modifier,
  val step: Float,
  val offset: Float,
  val key: Long,
  val changedBits: Int,
  val defaultBits: Int
) : Lambda<Unit>(2),
    Function2<Composer?, Int, Unit> {
  /**
   * The Int argument is not used; changedBits goes through with its lowest bit set, so 0b100
   * becomes 0b101, and defaultBits passes unchanged.
   */
  public override fun invoke(p0: Composer?, p1: Int) {
    XundSelectorStep(
        modifier,
        step,
        offset,
        key,
        p0, changedBits or 0b1, defaultBits)
  }
}
