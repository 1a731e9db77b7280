# Stand-in for the app's server and the YouTube Data API's search, answering from data.json and the
# query. Usage: python3 server.py PORT
import json, os, random, sys
from http.server import BaseHTTPRequestHandler, ThreadingHTTPServer
from urllib.parse import urlparse, parse_qs

data = json.load(open(os.path.join(os.path.dirname(os.path.abspath(__file__)), 'data.json')))


def youtube(q):  # for any query, youtubeHits videos named after it; a page token is its offset
    start, hits = int(q.get('pageToken', 0)), data['youtubeHits']
    end = min(start + int(q['maxResults']), hits)
    items = [{'id': {'videoId': 'yt%d' % i}, 'snippet': {'title': '%s %d' % (q['q'], i + 1)}} for i in range(start, end)]
    return dict(items=items, **({'nextPageToken': str(end)} if end < hits else {}))


class Handler(BaseHTTPRequestHandler):
    def do_GET(self):
        url = urlparse(self.path)
        name = url.path.split('/')[-1].replace('.php', '')
        q = {k: v[0] for k, v in parse_qs(url.query, keep_blank_values=True).items()}
        cg = int(q.get('cg_id', 0))
        songs = [s for s in data['songs'] if q.get('vd_id', s['vdId']) == s['vdId']]
        cats = data['categories'].get(str(cg), [])
        if name == 'update_view':
            for s in songs:
                s['view'] += 1
        answers = {
            'play_list_search': lambda: [s for s in songs if q['search'].lower() in s['title'].lower()] or None,
            'play_list_category': lambda: [s for s in songs if cg in s['cg']],
            'play_list_top': lambda: sorted((s for s in songs if cg in s['cg']), key=lambda s: -s['view']),
            'play_list_recommand': lambda: [s for s in songs if s.get('rec')],
            'play_autostart': lambda: [s for s in songs if s.get('auto')],
            'play_song': lambda: songs[0], 'update_view': lambda: songs[0],
            'category': lambda: cats, 'category_random1': lambda: random.sample(cats, len(cats)),
            'notice_fix': lambda: data['notices'], 'app_config': lambda: {'hitKeyword': data['hitKeyword']}}
        try:
            body, code = youtube(q) if name == 'search' else {'result': answers[name]()}, 200
        except (KeyError, IndexError, ValueError):  # no such endpoint, song or page token
            body, code = {'error': 'not found'}, 404
        self.send_response(code)
        self.end_headers()
        self.wfile.write(json.dumps(body).encode())

    def log_message(self, *args):
        pass


ThreadingHTTPServer(('127.0.0.1', int(sys.argv[1]) if len(sys.argv) > 1 else 8080), Handler).serve_forever()
