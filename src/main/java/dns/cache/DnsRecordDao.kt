/*
 * Room access to the dns_record table. It can list all rows sorted by host, insert with replace on
 * conflict, delete a row, and find one row by host.
 */
package dns.cache

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.didiglobal.lolly.data.DnsRecord

@Dao
interface DnsRecordDao {

    @Query(value = "SELECT * FROM dns_record ORDER BY host ASC")
    fun getAll(): List<DnsRecord>?

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(entity: DnsRecord)

    @Delete
    fun delete(entity: DnsRecord)

    /**
     * Returns null when no row has this host.
     */
    @Query(value = "SELECT * FROM dns_record WHERE host = :host")
    fun findByHost(host: String): DnsRecord?
}
