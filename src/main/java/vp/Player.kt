/*
 * Declares the contract for a media player: state queries, position, duration, buffer and volume
 * readings, rate and volume control, lifecycle calls from prepareAsync to release, seeking, and
 * loading a source. It holds only signatures, so call order and behaviour depend on each
 * implementation.
 */
package vp

interface Player {
  fun isMuted(): Boolean
  fun isPlaying(): Boolean
  fun isRecording(): Boolean
  fun isStreaming(): Boolean
  fun getTcpSpeed(): Long
  fun isSeekable(): Boolean
  fun isPrepared(): Boolean
  fun isBuffering(): Boolean
  fun getBufferPercentage(): Int
  fun getCurrentPosition(): Long
  fun getDuration(): Long
  fun getVolume(): Int
  fun getMaxVolume(): Int
  fun isReady(): Boolean
  fun isCompleted(): Boolean
  fun isStopped(): Boolean
  fun isInitialized(): Boolean
  fun canSeekBackward(): Boolean
  fun isLooping(): Boolean
  fun isSeeking(): Boolean

  fun setPlaybackRate(speed: Float): Float
  fun setVolume(volume: Int)

  fun prepareAsync()
  fun start()
  fun pause()
  fun pauseQuietly()
  fun stop()
  fun reset()
  fun release()

  fun setSpeed(speed: Float)

  fun seekTo(pos: Long)
  fun seekToPosition(position: Long)
  fun setContinueFromLastPosition(continueFromLastPosition: Boolean)

  /**
   * Both the url and the headers map may be passed as null.
   */
  fun load(url: String?, headers: Map<String, String>?)
}
