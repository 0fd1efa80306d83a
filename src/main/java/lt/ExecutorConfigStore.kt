/*
 * Takes executor tuning values from an Apollo toggle's experiment parameters, writes them into a
 * private SharedPreferences file, and reads them back later as an ExecutorConfig. saveToSp pulls
 * its values through getApolloConfig, while loadFromSp reads only the stored keys. The fallback
 * config, every SharedPreferences read and every Apollo read use the same defaults (-1, 128, 128,
 * 15000, false, -1, -1, -1). A missing key, a disabled toggle and a caught exception therefore all
 * give identical values. Both read paths log any exception and return the default config instead
 * of throwing.
 */
package lt

import android.content.Context
import androidx.core.content.edit
import com.didichuxing.apollo.sdk.Apollo
import nt.ExecutorLogger

object ExecutorConfigStore {

    /**
     * The same name serves as the SharedPreferences file name and as the Apollo toggle name.
     */
    const val SP_CONFIG_NAME = "the_one_executors_config"
    private const val KEY_CPU_CORE_OPT = "cpuCoreOpt"
    private const val KEY_IO_MAX_SIZE = "io_max_size"
    private const val KEY_CPU_CACHE_SIZE = "cpu_cache_size"
    private const val KEY_KEEP_ALIVE_TIME = "keep_alive_time"
    private const val KEY_TRACE = "trace"
    private const val KEY_CPU_P = "cpu_priority"
    private const val KEY_IO_P = "io_priority"
    private const val KEY_STRATEGY = "strategy"

    /**
     * 优先读取Apollo配置，并覆盖SP
     */
    fun saveToSp(context: Context) {
        // When the toggle is off or Apollo throws, this is the default config, so saving
        // overwrites earlier stored values with defaults.
        val config = getApolloConfig()
        ExecutorLogger.info("save to sp : $config")
        val sp = context.getSharedPreferences(SP_CONFIG_NAME, Context.MODE_PRIVATE)
        // The androidx edit extension applies the batch asynchronously by default, so the file is
        // written after this method returns.
        sp.edit {
            putInt(KEY_CPU_CORE_OPT, config.cpuCoreOpt)
            putInt(KEY_IO_MAX_SIZE, config.ioMaxSize)
            putInt(KEY_CPU_CACHE_SIZE, config.cpuCacheSize)
            putLong(KEY_KEEP_ALIVE_TIME, config.keepAliveTime)
            putBoolean(KEY_TRACE, config.trace)
            putInt(KEY_CPU_P, config.cpuPriority)
            putInt(KEY_IO_P, config.ioPriority)
            putInt(KEY_STRATEGY, config.strategy)
        }
    }


    fun loadFromSp(context: Context): ExecutorConfig {
        return try {
            context.getSharedPreferences(SP_CONFIG_NAME, Context.MODE_PRIVATE).run {

                // These keys must match the ones saveToSp writes, and some differ from the Apollo
                // parameter names, for example io_max_size versus ioMaxSize.
                val cpuCoreOpt = getInt(KEY_CPU_CORE_OPT, -1)
                val ioMaxSize = getInt(KEY_IO_MAX_SIZE, 128)
                val cpuCacheSize = getInt(KEY_CPU_CACHE_SIZE, 128)
                // The getter type must match the put type; a key stored as another type makes the
                // getter throw ClassCastException, which the catch below turns into the default
                // config.
                val keepAliveTime = getLong(KEY_KEEP_ALIVE_TIME, 15000)
                val trace = getBoolean(KEY_TRACE, false)
                val cpuPriority = getInt(KEY_CPU_P, -1)
                val ioPriority = getInt(KEY_IO_P, -1)

                val strategy = getInt(KEY_STRATEGY, -1)

                ExecutorConfig(
                    cpuCoreOpt,
                    ioMaxSize,
                    cpuCacheSize,
                    keepAliveTime,
                    trace,
                    cpuPriority,
                    ioPriority,
                    strategy
                ).also {
                    ExecutorLogger.info("readFromSp: $it")
                }
            }
        } catch (e: Exception) {
            ExecutorLogger.error("getConfigSP failed ${e.message}")
            getDefaultConfig()
        }
    }

    fun getApolloConfig(): ExecutorConfig {
        return try {
            val toggle = Apollo.getToggle(SP_CONFIG_NAME)
            if (toggle.allow()) {

                val experiment = toggle.getExperiment()

                val cpuCoreOpt = experiment.getParam("cpuCoreOpt", -1)
                val ioMaxSize = experiment.getParam("ioMaxSize", 128)
                val cpuCacheSize = experiment.getParam("cpuCacheSize", 128)
                val keepAliveTime =
                    experiment.getParam("keepAliveTime", 15000L)
                // Trace arrives as an int, so any nonzero value, such as 1 or -1, turns it on.
                val trace = experiment.getParam("trace", 0) != 0
                val cpuPriority = experiment.getParam("cpuPriority", -1)
                val ioPriority = experiment.getParam("ioPriority", -1)

                val strategy = experiment.getParam("strategy", -1)
                ExecutorConfig(
                    cpuCoreOpt,
                    ioMaxSize,
                    cpuCacheSize,
                    keepAliveTime,
                    trace,
                    cpuPriority,
                    ioPriority,
                    strategy
                )
            } else {
                getDefaultConfig()
            }
        } catch (e: Exception) {
            ExecutorLogger.error("Apollo getConfig error: ${e.message}")
            getDefaultConfig()
        }
    }

    fun getDefaultConfig(): ExecutorConfig {
        return ExecutorConfig(-1, 128, 128, 15000, false, -1, -1, -1)
    }

}
