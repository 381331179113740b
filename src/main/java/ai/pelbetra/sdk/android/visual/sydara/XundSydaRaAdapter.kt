/*
 * Keeps the gender and rotation flags for a body view and passes them to
 * XundBodyPartPointerLabelManager to get labels for a clicked area. The init block routes the
 * manager's label clicks to onBodyPartSelected. rotate and swapIsMale flip their flag first, then
 * fire the internal hook and then the public callback, so both see the new value. setOptions
 * changes the flag without firing either.
 */
package ai.pelbetra.sdk.android.visual.sydara

class XundSydaRaAdapter (
    private val pointerLabelManager: XundBodyPartPointerLabelManager,
    private val onBodyPartSelected: (String) -> Unit,
    private val onBodyRotated: (Boolean) -> Unit,
    private val onGenderChanged: ((Boolean) -> Unit)? = null,
    val onBodyZoomed: (XundBodyArea) -> Unit
) {
    /**
     * Optional hooks set from inside the module; when one is null, the matching call skips it.
     */
    internal var onShowBodyParts: ((XundBodyArea) -> Unit)? = null;
    internal var onRotateSydaRa: (() -> Unit)? = null;
    internal var onIsMaleChanged: (() -> Unit)? = null;

    // Fields
    var isDisabled = false
    internal var isRotated = false
    var lastClickedArea: XundBodyArea = XundBodyArea.UNKNOWN
    internal var isMale = false

    init {
        pointerLabelManager.onClick = { code -> onBodyPartSelected(code) }
    }

    /**
     * UNKNOWN and FOOT both reach the else branch and get foot labels; null entries are dropped.
     */
    fun getPointerLabels(clickedPart: XundBodyArea): List<XundBodyPartPointerLabel> {
        return when (clickedPart) {
            XundBodyArea.HEAD -> pointerLabelManager.getHeadPointerLabels(isMale, isRotated).filterNotNull()
            XundBodyArea.LEFT_ARM -> pointerLabelManager.getLeftArmPointerLabels(isMale, isRotated).filterNotNull()
            XundBodyArea.RIGHT_ARM -> pointerLabelManager.getRightArmPointerLabels(isMale, isRotated).filterNotNull()
            XundBodyArea.CHEST -> pointerLabelManager.getChestPointerLabels(isMale, isRotated).filterNotNull()
            XundBodyArea.HIP -> pointerLabelManager.getHipPointerLabels(isMale, isRotated).filterNotNull()
            else -> pointerLabelManager.getFootPointerLabels(isMale, isRotated).filterNotNull()
        }
    }

    fun rotate() {
        isRotated = !isRotated
        onRotateSydaRa?.invoke()
        onBodyRotated(isRotated)
    }

    fun setOptions(isMale: Boolean, optionMapXund: Map<String, XundBodyPartOption>) {
        this.isMale = isMale
        pointerLabelManager.optionMap = optionMapXund
    }

    fun swapIsMale() {
        this.isMale = !this.isMale
        onIsMaleChanged?.invoke()
        onGenderChanged?.invoke(this.isMale)
    }
}
