/*
 * Holds the DAOs of one session, each built from its own copy of the shared config with the
 * session's identity scope.
 */
package com.alvavik.turismo_culturaaltagracia.model;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.greenrobot.greendao.internal.DaoConfig;

import java.util.Map;

public class DaoSession extends AbstractDaoSession {

    private final EventDao eventDao;

    public DaoSession(Database db, IdentityScopeType type, Map<Class<? extends AbstractDao<?, ?>>, DaoConfig>
            daoConfigMap) {
        super(db);
        // The config is cloned because initIdentityScope changes it, and the master's map is
        // shared by all sessions.
        DaoConfig eventDaoConfig = daoConfigMap.get(EventDao.class).clone();
        eventDaoConfig.initIdentityScope(type);
        eventDao = new EventDao(eventDaoConfig, this);
        registerDao(Event.class, eventDao);
    }

    public EventDao getEventDao() {
        return eventDao;
    }

}
