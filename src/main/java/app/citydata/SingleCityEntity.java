package app.citydata;

import com.sdk.address.address.storage.auto.SingleCityDataEntityDao;
import com.sdk.address.fastframe.CollectionUtil;

import java.util.List;

import dao.DaoSession;
import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.DaoException;

/**
 * Lazily loaded entity; dao and daoSession are transient, so they are skipped by Java
 * serialization and must be rebound with setDaoSession.
 */
public class SingleCityEntity {

    public Long cityId;
    public long timestamp;
    public long version;
    public String cityName;
    public List<PoiEntity> pois;
    public transient DaoSession daoSession;
    public transient SingleCityDataEntityDao dao;

    public SingleCityEntity() {
    }

    public SingleCityEntity(Long cityId, long timestamp, long version, String cityName) {
        this.cityId = cityId;
        this.timestamp = timestamp;
        this.version = version;
        this.cityName = cityName;
    }

    @Override
    public String toString() {
        String poiStrings = "";
        // Reads the field directly and never triggers the lazy query; both a null and an empty
        // list print as "null".
        if (CollectionUtil.isEmpty(pois)) {
            poiStrings = "null";
        } else {
            for (PoiEntity poi : pois) {
                // City names are joined with no separator, so two names run together.
                poiStrings += poi.getCityName();
            }
        }

        return "SingleCityDataEntity{" + "id=" + cityId + ", poiList='" + poiStrings + '\'' + '}';
    }

    /**
     * To-many relationship, resolved on first access (and after reset).
     * Changes to to-many relations are not persisted, make changes to the target entity.
     */
    public List<PoiEntity> getPois() {
        if (pois == null) {
            final DaoSession daoSession = this.daoSession;
            // Throws only while the list is still unloaded; once loaded it is returned without a
            // session.
            if (daoSession == null) {
                throw new DaoException("Entity is detached from DAO context");
            }
            // The query runs outside the lock, so concurrent callers may each run it.
            List<PoiEntity> poiEntitiesNew = daoSession.getPoiEntityDao()
                .queryPoiList(cityId);
            synchronized (this) {
                // The first result assigned wins and later ones are dropped, so every caller sees
                // one list.
                if (pois == null) {
                    pois = poiEntitiesNew;
                }
            }
        }
        return pois;
    }

    /**
     * Convenient call for {@link AbstractDao#refresh(Object)}.
     * Loads fresh values for actual "entity". If the entity does not exist or is invalid, the call fails.
     */
    public void refresh() {
        if (dao == null) {
            throw new DaoException("Entity is detached from DAO context");
        }
        dao.refresh(this);
    }

    public long getVersion() {
        return version;
    }

    public void setVersion(long version) {
        this.version = version;
    }

    /**
     * Convenient call for {@link AbstractDao#delete(Object)}.
     * Deletes the entity from the database.
     */
    public void delete() {
        if (dao == null) {
            throw new DaoException("Entity is detached from DAO context");
        }
        dao.delete(this);
    }

    /** Binds this entity to a DAO session; a null session detaches it. */
    public void setDaoSession(DaoSession daoSession) {
        this.daoSession = daoSession;
        // A null session also clears dao, after which refresh, delete and update throw.
        dao = daoSession != null ? daoSession.getSingleCityDataEntityDao() : null;
    }

    public void setCityId(Long cityId) {
        this.cityId = cityId;
    }

    /**
     * Convenient call for {@link AbstractDao#update(Object)}.
     * Updates entity in the database using its current values.
     */
    public void update() {
        if (dao == null) {
            throw new DaoException("Entity is detached from DAO context");
        }
        dao.update(this);
    }

    public Long getCityId() {
        return this.cityId;
    }

    public String getCityName() {
        return this.cityName;
    }

    /**
     * Takes the same lock as getPois, so the next getPois call queries again.
     */
    public synchronized void resetPois() {
        pois = null;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    public long getTimestamp() {
        return this.timestamp;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }
}
