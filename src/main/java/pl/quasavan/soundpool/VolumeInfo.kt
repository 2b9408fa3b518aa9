package pl.quasavan.soundpool

/**
 * Value class for volume
 */
data class VolumeInfo(val left:Float=1f,val right:Float=1f)
