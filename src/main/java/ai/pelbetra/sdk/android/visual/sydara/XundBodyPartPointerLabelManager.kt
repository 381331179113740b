/*
 * Builds the lists of pointer labels for each body region of a figure, using fixed relative
 * coordinates chosen by sex and by front or rotated view. Each region getter calls createLabel
 * once for each body part. createLabel looks the part up in optionMap by its lowercased name, uses
 * the option's title as the label text, and connects the label's click to onClick with the
 * option's answerId. optionMap must be assigned before any getter runs; otherwise every entry
 * comes back null. Any entry may also be null when optionMap has no option for that part, so
 * callers have to skip nulls.
 */
package ai.pelbetra.sdk.android.visual.sydara

class XundBodyPartPointerLabelManager {

    /**
     * Keyed by lowercased body part name, for example "lowerback" for XundBodyPart.LOWERBACK.
     * Because it is lateinit, reading it before assignment throws
     * UninitializedPropertyAccessException, which createLabel catches and turns into null.
     */
    lateinit var optionMap: Map<String, XundBodyPartOption>
    /**
     * Receives the answerId of the clicked label's option and does nothing by default. Labels
     * reach it through this property when they are clicked, so a handler assigned after the labels
     * are built still receives their clicks.
     */
    var onClick: (String) -> Unit = {}

    /**
     * Builds a label for [bodyPart]; returns null when no option is registered for it.
     *
     * @param pointerX relative value between [0.0, 1.0]
     * @param pointerY relative value between [0.0, 1.0]
     * @param labelX relative value between [0.0, 1.0]
     * @param labelY relative value between [0.0, 1.0]
     */
    fun createLabel(
        needsPointer: Boolean,
        pointerX: Float,
        pointerY: Float,
        labelX: Float,
        labelY: Float,
        bodyPart: XundBodyPart,
        labelDirection: LabelDirection,
    ): XundBodyPartPointerLabel? {
        // Three cases land in the catch: a missing key (the !! below throws NullPointerException),
        // an unassigned optionMap, and any other Exception raised while building the label. So
        // this method hands null to the getters instead of throwing.
        try {
            // The same lowercased name serves as both the map key and the label's bodyPartCode, so
            // optionMap keys must be lowercase to match. A key such as "Lowerback" would never be
            // found.
            val key = bodyPart.name.lowercase()
            val option = optionMap[key]!!
            // title is read once here, while the click lambda keeps the option and reads answerId
            // only when the label is clicked.
            return XundBodyPartPointerLabel(
                bodyPartCode = key,
                hasPointer = needsPointer,
                pointerX = pointerX,
                pointerY = pointerY,
                labelX = labelX,
                labelY = labelY,
                labelText = option.title,
                labelDirection = labelDirection
            ) { onClick(option.answerId) }
        } catch (e: Exception) {
            // The failing part keeps its slot in the getter's list as a null entry, so list sizes
            // and positions stay fixed whatever optionMap contains.
            return null
        }
    }

    /**
     * Head labels. Front views give eight entries, starting with MENTAL and ending with THROAT.
     * Rotated views give only OCCIPUT and NAPE. The ReturnCount suppression covers the four
     * separate return statements, one per sex and view.
     */
    @Suppress("ReturnCount")
    fun getHeadPointerLabels(isMale: Boolean, isRotated: Boolean): List<XundBodyPartPointerLabel?> {
        // Every head entry except MENTAL uses this left direction.
        val direction = LabelDirection.LEFT_DIRECTION
        if (isMale) {
            if (!isRotated) {
                // MENTAL is the only entry in the whole class built without a pointer. It passes
                // zero pointer coordinates, uses CENTER_DIRECTION, and places its label at x 0.5.
                return listOf(
                    createLabel(false, 0.0f, 0.0f, 0.5f, 0.374f, XundBodyPart.MENTAL, LabelDirection.CENTER_DIRECTION),
                    createLabel(true, 0.44398546f, 0.45826676f, 0.2361981f, 0.43875563f, XundBodyPart.EYES, direction),
                    createLabel(true, 0.5f, 0.47871184f, 0.23605114f, 0.47426194f, XundBodyPart.NOSE, direction),
                    createLabel(true, 0.5f, 0.5068296f, 0.2348926f, 0.5066114f, XundBodyPart.MOUTH, direction),
                    createLabel(true, 0.5f, 0.42579347f, 0.694614f, 0.41485932f, XundBodyPart.HEAD, direction),
                    createLabel(true, 0.5486594f, 0.47871184f, 0.694614f, 0.44549045f, XundBodyPart.FACE, direction),
                    createLabel(true, 0.62865937f, 0.47649044f, 0.704614f, 0.47649044f, XundBodyPart.EAR, direction),
                    createLabel(true, 0.5f, 0.55399996f, 0.624614f, 0.5299059f, XundBodyPart.THROAT, direction),
                )
            } else {
                // The rotated view replaces all front-view parts with two back-of-head parts; both
                // pointers sit at x 0.5.
                return listOf(
                    createLabel(true, 0.5f, 0.46f, 0.63846976f, 0.41136837f, XundBodyPart.OCCIPUT, direction),
                    createLabel(true, 0.5f, 0.53f, 0.6575984f, 0.50664264f, XundBodyPart.NAPE, direction),
                )
            }
        } else {
            if (!isRotated) {
                // Same eight parts in the same order as the male front view, with female
                // coordinates. FACE keeps the male pointer point (0.5486594, 0.47871184), but its
                // label moves from (0.694614, 0.44549045) to (0.704614, 0.45549044).
                return listOf(
                    createLabel(false, 0.0f, 0.0f, 0.5f, 0.36782917f, XundBodyPart.MENTAL, LabelDirection.CENTER_DIRECTION),
                    createLabel(true, 0.41622418f, 0.47059637f, 0.25245982f, 0.45224956f, XundBodyPart.EYES, direction),
                    createLabel(true, 0.49237162f, 0.48888764f, 0.25245982f, 0.48264542f, XundBodyPart.NOSE, direction),
                    createLabel(true, 0.4918757f, 0.51554435f, 0.25045633f, 0.515902f, XundBodyPart.MOUTH, direction),
                    createLabel(true, 0.5f, 0.43279162f, 0.6952637f, 0.42258167f, XundBodyPart.HEAD, direction),
                    createLabel(true, 0.5486594f, 0.47871184f, 0.704614f, 0.45549044f, XundBodyPart.FACE, direction),
                    createLabel(true, 0.65840936f, 0.4870193f, 0.71826893f, 0.48693654f, XundBodyPart.EAR, direction),
                    createLabel(true, 0.5f, 0.5730079f, 0.6562654f, 0.5384307f, XundBodyPart.THROAT, direction),
                )
            } else {
                // NAPE's pointer sits lower than in the male rotated view (0.5554808 against
                // 0.53), while OCCIPUT's pointer is the same at (0.5, 0.46).
                return listOf(
                    createLabel(true, 0.5f, 0.46f, 0.66918373f, 0.43830323f, XundBodyPart.OCCIPUT, direction),
                    createLabel(true, 0.5f, 0.5554808f, 0.668182f, 0.5259147f, XundBodyPart.NAPE, direction),
                )
            }
        }
    }

    /**
     * Chest labels. Front views give CHEST, BREAST and STOMACH; rotated views give SPINE,
     * LOWERBACK and BACK. Unlike the head, each entry chooses its own direction.
     */
    fun getChestPointerLabels(isMale: Boolean, isRotated: Boolean): List<XundBodyPartPointerLabel?> {
        if (isMale) {
            if (!isRotated) {
                // BREAST and STOMACH use a labelY equal to their pointerY (0.43043822 and
                // 0.48630685), so those labels sit level with their pointers. CHEST's label is
                // slightly lower than its pointer.
                return listOf(
                    createLabel(true, 0.5f, 0.42742425f, 0.64511865f, 0.4278818f, XundBodyPart.CHEST, LabelDirection.LEFT_DIRECTION),
                    createLabel(true, 0.42488155f, 0.43043822f, 0.3464729f, 0.43043822f, XundBodyPart.BREAST, LabelDirection.RIGHT_DIRECTION),
                    createLabel(true, 0.5f, 0.48630685f, 0.40731403f, 0.48630685f, XundBodyPart.STOMACH, LabelDirection.RIGHT_DIRECTION),
                )
            } else {
                // SPINE points left, while LOWERBACK and BACK point right.
                return listOf(
                    createLabel(true, 0.5081551f, 0.44443822f, 0.61620533f, 0.44443822f, XundBodyPart.SPINE, LabelDirection.LEFT_DIRECTION),
                    createLabel(true, 0.5055435f, 0.51538235f, 0.40470234f, 0.51538235f, XundBodyPart.LOWERBACK, LabelDirection.RIGHT_DIRECTION),
                    createLabel(true, 0.4014932f, 0.41938213f, 0.34980237f, 0.40228945f, XundBodyPart.BACK, LabelDirection.RIGHT_DIRECTION),
                )
            }
        } else {
            if (!isRotated) {
                // The female front order differs. BREAST comes first and points left, CHEST comes
                // second and points right, which is the reverse of the male front view. Callers
                // that rely on positions must not assume the same index per part across sexes.
                return listOf(
                    createLabel(true, 0.40824136f, 0.45826676f, 0.21756259f, 0.45698112f, XundBodyPart.BREAST, LabelDirection.LEFT_DIRECTION),
                    createLabel(true, 0.51843715f, 0.42390934f, 0.75341445f, 0.42390934f, XundBodyPart.CHEST, LabelDirection.RIGHT_DIRECTION),
                    createLabel(true, 0.51412123f, 0.52394164f, 0.38649178f, 0.52394164f, XundBodyPart.STOMACH, LabelDirection.RIGHT_DIRECTION),
                )
            } else {
                // Only LOWERBACK's y values differ from the male rotated view (0.51342857 against
                // 0.51538235). Its pointer x of 0.5055435 and label x of 0.40470234 are shared.
                return listOf(
                    createLabel(true, 0.5061384f, 0.4379373f, 0.65045047f, 0.4379373f, XundBodyPart.SPINE, LabelDirection.LEFT_DIRECTION),
                    createLabel(true, 0.5055435f, 0.51342857f, 0.40470234f, 0.51342857f, XundBodyPart.LOWERBACK, LabelDirection.RIGHT_DIRECTION),
                    createLabel(true, 0.4328063f, 0.422738f, 0.34806764f, 0.41420728f, XundBodyPart.BACK, LabelDirection.RIGHT_DIRECTION),
                )
            }
        }
    }

    /**
     * Leg labels. Front views give six entries: THIGH and LOWERLEG, then four more parts. Rotated
     * views keep THIGH and LOWERLEG and add HEEL, for three entries.
     */
    fun getFootPointerLabels(isMale: Boolean, isRotated: Boolean): List<XundBodyPartPointerLabel?> {
        // Used for THIGH and LOWERLEG in every view, and for ANKLE in the female front view. Every
        // other leg entry points right.
        val xDirection = LabelDirection.LEFT_DIRECTION
        if (isMale) {
            if (!isRotated) {
                // KNEE comes before ANKLE here, whereas the female front view lists ANKLE before
                // KNEE.
                return listOf(
                    createLabel(true, 0.54745984f, 0.42579347f, 0.6124336f, 0.41744164f, XundBodyPart.THIGH, xDirection),
                    createLabel(true, 0.55466896f, 0.5124786f, 0.5959618f, 0.5045549f, XundBodyPart.LOWERLEG, xDirection),
                    createLabel(true, 0.39749324f, 0.47136056f, 0.30122796f, 0.47136056f, XundBodyPart.KNEE, LabelDirection.RIGHT_DIRECTION),
                    createLabel(true, 0.431553f, 0.5835209f, 0.35477382f, 0.575726f, XundBodyPart.ANKLE, LabelDirection.RIGHT_DIRECTION),
                    createLabel(true, 0.60500664f, 0.60349697f, 0.6853316f, 0.5842873f, XundBodyPart.FEET, LabelDirection.RIGHT_DIRECTION),
                    createLabel(true, 0.6572684f, 0.6168261f, 0.52604306f, 0.6184413f, XundBodyPart.TOES, LabelDirection.RIGHT_DIRECTION),
                )
            } else {
                // THIGH and LOWERLEG repeat the male front-view values exactly, so the two male
                // views differ only after index 1.
                return listOf(
                    createLabel(true, 0.54745984f, 0.42579347f, 0.6124336f, 0.41744164f, XundBodyPart.THIGH, xDirection),
                    createLabel(true, 0.55466896f, 0.5124786f, 0.5959618f, 0.5045549f, XundBodyPart.LOWERLEG, xDirection),
                    createLabel(true, 0.45119458f, 0.6143792f, 0.32872617f, 0.6143792f, XundBodyPart.HEEL, LabelDirection.RIGHT_DIRECTION),
                )
            }
        } else {
            if (!isRotated) {
                // ANKLE points left here, unlike the male front view, where it points right.
                return listOf(
                    createLabel(true, 0.5358708f, 0.40896308f, 0.62289304f, 0.42390934f, XundBodyPart.THIGH, xDirection),
                    createLabel(true, 0.55466896f, 0.5124786f, 0.62604773f, 0.5124786f, XundBodyPart.LOWERLEG, xDirection),
                    createLabel(true, 0.57139575f, 0.60458213f, 0.6424677f, 0.6045628f, XundBodyPart.ANKLE, xDirection),
                    createLabel(true, 0.3915587f, 0.46691152f, 0.2927869f, 0.46691152f, XundBodyPart.KNEE, LabelDirection.RIGHT_DIRECTION),
                    createLabel(true, 0.42999095f, 0.618575f, 0.29366168f, 0.6178783f, XundBodyPart.FEET, LabelDirection.RIGHT_DIRECTION),
                    createLabel(true, 0.57382524f, 0.6342324f, 0.5041242f, 0.64615023f, XundBodyPart.TOES, LabelDirection.RIGHT_DIRECTION),
                )
            } else {
                // THIGH and LOWERLEG repeat the female front-view values exactly; only the HEEL
                // entry is specific to this view.
                return listOf(
                    createLabel(true, 0.5358708f, 0.40896308f, 0.62289304f, 0.42390934f, XundBodyPart.THIGH, xDirection),
                    createLabel(true, 0.55466896f, 0.5124786f, 0.62604773f, 0.5124786f, XundBodyPart.LOWERLEG, xDirection),
                    createLabel(true, 0.45683137f, 0.6309721f, 0.32121912f, 0.6309721f, XundBodyPart.HEEL, LabelDirection.RIGHT_DIRECTION),
                )
            }
        }
    }

    /**
     * Hip labels. Front views give STOMACH, HIP and GENITALS; rotated views give LOWERBACK, HIP
     * and BUTTOCKS. Within each sex, HIP has identical values in both views and always sits at
     * index 1.
     */
    fun getHipPointerLabels(isMale: Boolean, isRotated: Boolean): List<XundBodyPartPointerLabel?> {
        if (isMale) {
            if (!isRotated) {
                // GENITALS is the only left-pointing entry in the front view, and its labelY
                // equals its pointerY at 0.55385005.
                return listOf(
                    createLabel(true, 0.5002985f, 0.46784568f, 0.35890538f, 0.46784568f, XundBodyPart.STOMACH, LabelDirection.RIGHT_DIRECTION),
                    createLabel(true, 0.36588734f, 0.51516414f, 0.304729f, 0.5499734f, XundBodyPart.HIP, LabelDirection.RIGHT_DIRECTION),
                    createLabel(true, 0.5055435f, 0.55385005f, 0.654614f, 0.55385005f, XundBodyPart.GENITALS, LabelDirection.LEFT_DIRECTION),
                )
            } else {
                // LOWERBACK replaces STOMACH at index 0 and points left. BUTTOCKS replaces
                // GENITALS at index 2 and points right.
                return listOf(
                    createLabel(true, 0.5055435f, 0.48093945f, 0.6179425f, 0.48093945f, XundBodyPart.LOWERBACK, LabelDirection.LEFT_DIRECTION),
                    createLabel(true, 0.36588734f, 0.51516414f, 0.304729f, 0.5499734f, XundBodyPart.HIP, LabelDirection.RIGHT_DIRECTION),
                    createLabel(true, 0.5029318f, 0.58002186f, 0.35314435f, 0.58002186f, XundBodyPart.BUTTOCKS, LabelDirection.RIGHT_DIRECTION),
                )
            }
        } else {
            if (!isRotated) {
                // Same order and directions as the male front view, with female coordinates. HIP's
                // label sits above its pointer here (0.48102108 against 0.49506548), while the
                // male HIP label sits below.
                return listOf(
                    createLabel(true, 0.5112053f, 0.4493845f, 0.40534937f, 0.4493845f, XundBodyPart.STOMACH, LabelDirection.RIGHT_DIRECTION),
                    createLabel(true, 0.3537059f, 0.49506548f, 0.295f, 0.48102108f, XundBodyPart.HIP, LabelDirection.RIGHT_DIRECTION),
                    createLabel(true, 0.5032464f, 0.5178618f, 0.62930804f, 0.5178618f, XundBodyPart.GENITALS, LabelDirection.LEFT_DIRECTION),
                )
            } else {
                return listOf(
                    createLabel(true, 0.50903034f, 0.4528994f, 0.6104505f, 0.4528994f, XundBodyPart.LOWERBACK, LabelDirection.LEFT_DIRECTION),
                    createLabel(true, 0.3537059f, 0.49506548f, 0.295f, 0.48102108f, XundBodyPart.HIP, LabelDirection.RIGHT_DIRECTION),
                    createLabel(true, 0.5061384f, 0.52930903f, 0.3647422f, 0.52930903f, XundBodyPart.BUTTOCKS, LabelDirection.RIGHT_DIRECTION),
                )
            }
        }
    }

    /**
     * Left arm labels. There are seven parts from SHOULDERS to FINGERS, all pointing right. ELBOW
     * is added only in the rotated view, which makes eight entries.
     */
    fun getLeftArmPointerLabels(isMale: Boolean, isRotated: Boolean): List<XundBodyPartPointerLabel?> {
        val direction = LabelDirection.RIGHT_DIRECTION
        if (isMale) {
            // Built as a mutable list so ELBOW can be appended afterwards. HANDS comes before
            // WRIST in this list.
            val labels = arrayListOf(
                createLabel(true, 0.610982f, 0.37321237f, 0.52563155f, 0.37321237f, XundBodyPart.SHOULDERS, direction),
                createLabel(true, 0.6358685f, 0.40288323f, 0.47344783f, 0.40288323f, XundBodyPart.ARMPIT, direction),
                createLabel(true, 0.5893763f, 0.43350407f, 0.5081551f, 0.43350407f, XundBodyPart.UPPERARM, direction),
                createLabel(true, 0.5671014f, 0.49238667f, 0.46887198f, 0.49238667f, XundBodyPart.FOREARM, direction),
                createLabel(true, 0.5466403f, 0.54657364f, 0.44361f, 0.5562443f, XundBodyPart.HANDS, direction),
                createLabel(true, 0.5456032f, 0.5245467f, 0.44923145f, 0.5250745f, XundBodyPart.WRIST, direction),
                createLabel(true, 0.5685551f, 0.56931156f, 0.4692578f, 0.5903779f, XundBodyPart.FINGERS, direction),
            )
            // ELBOW is appended last, so in a rotated view it sits at index 7 and every earlier
            // index matches the front view. ELBOW's labelY equals its pointerY (0.46341246).
            if (isRotated) labels.add(
                createLabel(
                    true,
                    0.5520357f,
                    0.46341246f,
                    0.43940964f,
                    0.46341246f,
                    XundBodyPart.ELBOW,
                    direction
                )
            )
            return labels
        } else {
            // Same seven parts in the same order as the male left arm, with female coordinates.
            val labels = arrayListOf(
                createLabel(true, 0.6069274f, 0.380923f, 0.5170132f, 0.380923f, XundBodyPart.SHOULDERS, direction),
                createLabel(true, 0.6366598f, 0.40896308f, 0.47059813f, 0.40896308f, XundBodyPart.ARMPIT, direction),
                createLabel(true, 0.5931606f, 0.4423705f, 0.51412123f, 0.4423705f, XundBodyPart.UPPERARM, direction),
                createLabel(true, 0.56053627f, 0.5169277f, 0.4626392f, 0.5169277f, XundBodyPart.FOREARM, direction),
                createLabel(true, 0.4996048f, 0.5879567f, 0.39736658f, 0.5970358f, XundBodyPart.HANDS, direction),
                createLabel(true, 0.51102334f, 0.56820303f, 0.38976723f, 0.5687894f, XundBodyPart.WRIST, direction),
                createLabel(true, 0.50311816f, 0.61290574f, 0.40642595f, 0.62510115f, XundBodyPart.FINGERS, direction),
            )
            // The female ELBOW uses the same labelY equal to pointerY arrangement, at 0.47649044.
            if (isRotated) labels.add(
                createLabel(
                    true,
                    0.5656032f,
                    0.47649044f,
                    0.44086576f,
                    0.47649044f,
                    XundBodyPart.ELBOW,
                    direction
                )
            )
            return labels
        }
    }

    /**
     * Right arm labels use the left arm's part list and order but point left. The coordinates are
     * listed separately rather than derived from the left arm's; for example, male SHOULDERS has
     * pointer x 0.39845788 here against 0.610982 on the left.
     */
    fun getRightArmPointerLabels(isMale: Boolean, isRotated: Boolean): List<XundBodyPartPointerLabel?> {
        val direction = LabelDirection.LEFT_DIRECTION
        if (isMale) {
            // Most entries here keep labelY equal to pointerY. HANDS, WRIST and FINGERS move their
            // labels vertically away from their pointers.
            val labels = arrayListOf(
                createLabel(true, 0.39845788f, 0.37371466f, 0.47436848f, 0.37371466f, XundBodyPart.SHOULDERS, direction),
                createLabel(true, 0.37981582f, 0.40288323f, 0.4952154f, 0.40288323f, XundBodyPart.ARMPIT, direction),
                createLabel(true, 0.41452312f, 0.43443823f, 0.49902344f, 0.43443823f, XundBodyPart.UPPERARM, direction),
                createLabel(true, 0.44968572f, 0.49219808f, 0.5312667f, 0.49219808f, XundBodyPart.FOREARM, direction),
                createLabel(true, 0.45700482f, 0.54445666f, 0.5624067f, 0.55326486f, XundBodyPart.HANDS, direction),
                createLabel(true, 0.46666667f, 0.52123255f, 0.5777339f, 0.51991534f, XundBodyPart.WRIST, direction),
                createLabel(true, 0.45362705f, 0.56385005f, 0.5193766f, 0.5838501f, XundBodyPart.FINGERS, direction),
            )
            // As on the left arm, ELBOW is added only when rotated and lands at index 7.
            if (isRotated) labels.add(
                createLabel(
                    true,
                    0.4648623f,
                    0.46308964f,
                    0.54077286f,
                    0.46308964f,
                    XundBodyPart.ELBOW,
                    direction
                )
            )
            return labels
        } else {
            // UPPERARM and FOREARM have labelY values that differ only slightly from their
            // pointerY (0.44143638 against 0.44139445, for example). WRIST's label sits above its
            // pointer.
            val labels = arrayListOf(
                createLabel(true, 0.4133322f, 0.38021052f, 0.49237162f, 0.38021052f, XundBodyPart.SHOULDERS, direction),
                createLabel(true, 0.38359982f, 0.40826643f, 0.50903034f, 0.40826643f, XundBodyPart.ARMPIT, direction),
                createLabel(true, 0.41911617f, 0.44139445f, 0.5112053f, 0.44143638f, XundBodyPart.UPPERARM, direction),
                createLabel(true, 0.4626392f, 0.5179822f, 0.5467456f, 0.5178618f, XundBodyPart.FOREARM, direction),
                createLabel(true, 0.49815556f, 0.5889041f, 0.5822858f, 0.58937114f, XundBodyPart.HANDS, direction),
                createLabel(true, 0.49740893f, 0.56521875f, 0.6005709f, 0.553337f, XundBodyPart.WRIST, direction),
                createLabel(true, 0.503162f, 0.6148984f, 0.58012736f, 0.62414455f, XundBodyPart.FINGERS, direction),
            )
            // The female right ELBOW shares its y value of 0.47649044 with the female left ELBOW,
            // while its x values differ.
            if (isRotated) labels.add(
                createLabel(
                    true,
                    0.45176443f,
                    0.47649044f,
                    0.53876275f,
                    0.47649044f,
                    XundBodyPart.ELBOW,
                    direction
                )
            )
            return labels
        }
    }
}
