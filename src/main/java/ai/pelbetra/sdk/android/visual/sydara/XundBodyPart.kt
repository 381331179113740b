/*
 * Enumerates body parts by name only, with no id field unlike XundBodyArea; the label and adapter
 * classes carry part codes as plain strings instead.
 */
package ai.pelbetra.sdk.android.visual.sydara

enum class XundBodyPart {
    ANKLE,
    ARMPIT,
    BACK,
    BREAST,
    BUTTOCKS,
    CHEST,
    EAR,
    ELBOW,
    EYES,
    FACE,
    FINGERS,
    FEET,
    FOREARM,
    GENITALS,
    HANDS,
    HEAD,
    HEEL,
    HIP,
    KNEE,
    LOWERBACK,
    LOWERLEG,
    MENTAL,
    MOUTH,
    NAPE,
    NOSE,
    OCCIPUT,
    SHOULDERS,
    SPINE,
    STOMACH,
    THIGH,
    THROAT,
    TOES,
    UPPERARM,
    WRIST
}
